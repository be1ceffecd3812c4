package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * Data of ZV3ImageTextSnippetType49: an image card with up to six texts, a tag, a rating and a
 * stepper. layoutHeight is set by the list, not by the payload; Int.MIN_VALUE means wrap content.
 */
class V3ImageTextSnippetDataType49(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("top_left_image") @Expose val zImageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @Expose val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @Expose val subtitle5Data: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("rating") @Expose val ratingData: RatingSnippetItemData? = null,
    @SerializedName("stepper") @Expose val stepperData: StepperData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("should_hide_shadow") @Expose val shouldHideShadow: Boolean? = null,
    @SerializedName("should_use_default_border") @Expose val shouldUseDefaultBorder: Boolean? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    var layoutHeight: Int? = null
) : BaseSnippetData3(), UniversalItemData
