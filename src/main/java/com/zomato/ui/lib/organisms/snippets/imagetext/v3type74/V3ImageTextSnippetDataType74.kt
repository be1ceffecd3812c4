package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType74: a row of top images joined by a separator image, a title, tags
 * and a bottom container with a button. The view sets the inherited isTracked
 * after the first impression.
 */
class V3ImageTextSnippetDataType74(
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("title_height") @qy1 val titleHeight: Int? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("top_images") @qy1 val topImages: List<ImageData>? = null,
    @SerializedName("top_image_width") @qy1 val topImageWidth: Int? = null,
    @SerializedName("top_image_height") @qy1 val topImageHeight: Int? = null,
    @SerializedName("separator_image") @qy1 val separatorImage: ImageData? = null,
    @SerializedName("tag") @qy1 val tagData: TagData? = null,
    @SerializedName("top_tag") @qy1 val topTagData: TagData? = null,
    @SerializedName("show_top_tag") @qy1 val showTopTag: Boolean? = null,
    @SerializedName("bottom_container") @qy1 val bottomContainerData: V3ImageTextType74BottomContainerData? = null,
    @SerializedName("bg_color") @qy1 val bgColor: ColorData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
