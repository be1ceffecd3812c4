/*
 * Models the JSON payload for one image-and-text card: a main image, a title, three subtitles, an
 * optional tag and right-side image, a primary click action and extra secondary actions. Gson
 * fills the annotated fields by their JSON keys. The interfaces expose these values to shared
 * snippet code. The view's setData reads every field except the secondary actions and the
 * background colour.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.TaggedImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware

/**
 * Every constructor parameter has a default, so an empty payload yields a snippet with only null
 * fields and a fresh LayoutConfigData.
 */
data class ImageTextSnippetDataType17(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("tag") @Expose override val tagData: TagData? = null,
    @SerializedName("right_image") @Expose private val rightImageData: ImageData? = null,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    TaggedImageDTInterface,
    BackgroundColorProvider,
    SpanLayoutAware,
    LayoutConfigDataHolder
{
    // rightImageData is private and overrides no interface member, so this getter is its only read
    // path, used by the view to decide whether to show the right image.
    fun getRightImageData() = rightImageData
}
