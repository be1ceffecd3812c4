/*
 * Gson-mapped model for a bottom tooltip with a title, left image, background and border colours,
 * horizontal padding and a right button, each read from its serialized JSON key and null when that
 * key is missing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/**
 * Only the colours and padding are var, so they can be reassigned after parsing; tracking state
 * comes from BaseTrackingData.
 */
data class V3ImageTextSnippetType34BottomToolTipData(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColorData: ColorData? = null,
    @SerializedName("horizontal_padding")
    @Expose
    var horizontalPadding: Int? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null

) : BaseTrackingData()
