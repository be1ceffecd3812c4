package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ZV3ImageTextSnippetType74: a row of top images joined by a separator image, a title, tags
 * and a bottom container with a button. The view sets the inherited isTracked
 * after the first impression.
 */
class V3ImageTextSnippetDataType74(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("title_height") @Expose val titleHeight: Int? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("top_images") @Expose val topImages: List<ImageData>? = null,
    @SerializedName("top_image_width") @Expose val topImageWidth: Int? = null,
    @SerializedName("top_image_height") @Expose val topImageHeight: Int? = null,
    @SerializedName("separator_image") @Expose val separatorImage: ImageData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("top_tag") @Expose val topTagData: TagData? = null,
    @SerializedName("show_top_tag") @Expose val showTopTag: Boolean? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: V3ImageTextType74BottomContainerData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
