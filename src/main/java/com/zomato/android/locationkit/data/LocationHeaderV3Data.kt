/*
 * List item data for a location header. It holds a left icon with text beneath it, a top title, a
 * title, a subtitle, a right button and a background colour. It also holds a bottom prompt
 * container. Some JSON keys differ from property names: "icon" fills leftIcon and
 * "icon_bottom_text" fills distanceText.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable
import unnamed.UniversalItemData

data class LocationHeaderV3Data(
    @SerializedName("icon")
    @Expose
    private val leftIcon: IconData? = null,
    @SerializedName("title")
    @Expose
    private val title: TextData? = null,
    @SerializedName("icon_bottom_text")
    @Expose
    private val distanceText: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    private val subtitle: TextData? = null,
    @SerializedName("right_button")
    @Expose
    private val rightButton: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    private var bgColor: ColorData? = null,
    val bottomPromptContainer: BottomPromptContainer? = null,
    @SerializedName("top_title")
    @Expose
    private val topTitle: TextData? = null,
) : UniversalItemData, Serializable
