/*
 * Gson model for a bordered, colored dropdown whose choices are radio options; each field reads
 * the JSON key named in its SerializedName, and Expose keeps it when Gson only takes exposed
 * fields.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so absent JSON keys stay null; leftIcon and rightIcon are private,
 * readable only inside this class.
 */
data class RadioDropdownObject(
    @SerializedName("left_icon")
    @Expose
    private val leftIcon: IconData? = null,

    @SerializedName("right_icon")
    @Expose
    private val rightIcon: IconData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,

    @SerializedName("options")
    @Expose
    val options: List<RadioItem>? = null
): Serializable
