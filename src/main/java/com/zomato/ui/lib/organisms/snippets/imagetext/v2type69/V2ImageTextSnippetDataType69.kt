package com.zomato.ui.lib.organisms.snippets.imagetext.v2type69

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ImageTextV2Type69View: an image with a title, rows of subtitles, a tag image and a
 * stepper whose count the view writes back. containerHeight is set by the list; Int.MIN_VALUE
 * means wrap content.
 */
class V2ImageTextSnippetDataType69(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("title_max_lines") @Expose val titleMaxLines: Int? = null,
    @SerializedName("subtitles") @Expose val subtitleListings: List<VerticalSubtitleListingData>? = null,
    @SerializedName("tag_image") @Expose val tagImageData: ImageData? = null,
    @SerializedName("stepper") @Expose val stepperData: StepperData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    var containerHeight: Int? = null
) : BaseSnippetData3(), UniversalItemData
