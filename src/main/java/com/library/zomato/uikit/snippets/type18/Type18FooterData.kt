/*
 * Describes the footer part of a type 18 snippet: a right button, left icon, bottom button, a list
 * of buttons and a second subtitle, added to the shared fields of Type18BaseData.
 */
package com.library.zomato.uikit.snippets.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * bottomButton is read from bottom_button and, through Gson's alternate name, also from
 * positive_button. showDivider has no JSON key and defaults to true.
 */
class Type18FooterData(
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("left_icon")
    @Expose
    val leftIcon: IconData? = null,

    @SerializedName(value = "bottom_button", alternate = ["positive_button"])
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("buttons")
    @Expose
    val buttons: List<ButtonData>? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    val showDivider: Boolean = true,
) : Type18BaseData()
