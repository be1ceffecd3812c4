/*
 * Gson model for one row of the snippet: title and subtitle text, left and right images, a title
 * tag, a bottom button and a click action, all nullable and null by default.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Extends BaseTrackingData for its isTracked flag, which ZV3ImageTextSnippetType8Item.setData sets
 * on first bind so an object's impression is not reported again on later binds; clickAction is
 * sent when the whole row is tapped.
 */
data class V3ImageTextSnippetType8ItemData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,

    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImageData: ImageData? = null,

    @SerializedName("title_tag")
    @Expose
    val titleTagData: TagData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

) : BaseTrackingData()
