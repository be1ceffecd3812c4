package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.qy1

/**
 * One row of the snippet. Every field is nullable. The tracked flag inherited from
 * BaseTrackingData lets the row view log this object only once.
 */
data class V3ImageTextSnippetType8ItemData(
    @SerializedName("title")
    @qy1
    val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @qy1
    val subtitle1Data: TextData? = null,

    @SerializedName("left_image")
    @qy1
    val leftImageData: ImageData? = null,

    @SerializedName("right_image")
    @qy1
    val rightImageData: ImageData? = null,

    @SerializedName("title_tag")
    @qy1
    val titleTagData: TagData? = null,

    @SerializedName("bottom_button")
    @qy1
    val bottomButton: ButtonData? = null,

    @SerializedName("click_action")
    @qy1
    val clickAction: ActionItemData? = null,

) : BaseTrackingData()
