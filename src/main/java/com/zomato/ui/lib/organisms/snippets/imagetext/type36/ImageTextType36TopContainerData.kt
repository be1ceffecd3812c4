package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageTagBottomContainer
import unnamed.RatingSnippetItemData

/**
 * The image half of a type 36 card: the image with its bottom row, the veg/non-veg tag image, the
 * rating and the image's own click action. Its tracking data, when present, is what a tap reports.
 */
class ImageTextType36TopContainerData(
    @SerializedName("image") @Expose private val imageData: ImageData? = null,
    @SerializedName("image_bottom_container") @Expose private val imageBottomContainer: ImageTagBottomContainer? = null,
    @SerializedName("tag_image") @Expose private val tagImage: ImageData? = null,
    @SerializedName("rating") @Expose private val ratingSnippetItemData: RatingSnippetItemData? = null,
    @SerializedName("click_action") @Expose private val clickAction: ActionItemData? = null,
) : BaseTrackingData() {
    fun getImageData(): ImageData? = imageData
    fun getImageBottomContainer(): ImageTagBottomContainer? = imageBottomContainer
    fun getTagImage(): ImageData? = tagImage
    fun getRatingSnippetItemData(): RatingSnippetItemData? = ratingSnippetItemData
    fun getClickAction(): ActionItemData? = clickAction
}
