package com.zomato.ui.lib.organisms.snippets.imagetext.v3type49

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType49: an image card with up to six texts, a tag, a rating and a
 * stepper. layoutHeight is set by the list, not by the payload; Int.MIN_VALUE means wrap content.
 */
class V3ImageTextSnippetDataType49(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("top_left_image") @qy1 val zImageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @qy1 val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @qy1 val subtitle5Data: TextData? = null,
    @SerializedName("tag") @qy1 val tagData: TagData? = null,
    @SerializedName("rating") @qy1 val ratingData: RatingSnippetItemData? = null,
    @SerializedName("stepper") @qy1 val stepperData: StepperData? = null,
    @SerializedName("corner_radius") @qy1 val cornerRadius: Int? = null,
    @SerializedName("should_hide_shadow") @qy1 val shouldHideShadow: Boolean? = null,
    @SerializedName("should_use_default_border") @qy1 val shouldUseDefaultBorder: Boolean? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    var layoutHeight: Int? = null
) : BaseSnippetData3(), UniversalItemData
