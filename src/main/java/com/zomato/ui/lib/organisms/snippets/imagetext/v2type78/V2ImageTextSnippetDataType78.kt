/*
 * Holds the content for one type-78 image-text snippet, as Gson reads it from JSON: a title,
 * subtitles numbered one to five, two images, a stepper and an id, each tied to the JSON key named
 * in its @SerializedName. ZV2ImageTextSnippetType78 reads these fields in setData. The class also
 * exposes them through the title, subtitle, image, identifier and metadata interfaces it
 * overrides.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type78

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.Image2Interface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle5Interface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * The JSON key subtitle1 fills subtitleData, while the other subtitle keys match their property
 * numbers. metadata and quantity carry no Gson annotations. quantity is the only mutable field and
 * starts at 0. stepperData is the only mapped field that overrides no interface member.
 */
class V2ImageTextSnippetDataType78(
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("image2") @Expose override val image2Data: ImageData? = null,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose override val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose override val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @Expose override val subtitle5Data: TextData? = null,
    @SerializedName("stepper") @Expose val stepperData: StepperData? = null,
    @SerializedName("id") @Expose override val id: String? = null,
    override val metadata: Any? = null,
    override var quantity: Int = 0,
) : TitleInterface, SubtitleInterface, BaseSnippetData(),
    ImageInterface,
    Image2Interface,
    Subtitle5Interface,
    UniversalItemData,
    ActionsProvider,
    IdentifierInterface,
    MetadataInterface {
}
