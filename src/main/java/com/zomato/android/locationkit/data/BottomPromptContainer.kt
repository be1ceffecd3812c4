/*
 * Holds a prompt's title text plus its background colour, border colour and corner radius, each
 * nullable and read from its own JSON key.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The colours and the radius are vars, so they can be reassigned after parsing, but the title
 * cannot.
 */
data class BottomPromptContainer (

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? =null,

    @SerializedName("border_color")
    @Expose
    var borderColor : ColorData? =null,

    @SerializedName("corner_radius")
    @Expose
    var cornerRadius: Float? =null



) : Serializable
