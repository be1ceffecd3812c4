package com.library.zomato.uikit.snippets.type18

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1

/**
 * showDivider defaults to true and, being a val, is fixed once constructed. bottomButton lists a
 * second name besides its own.
 */
class Type18FooterData(
    @SerializedName("right_button")
    @qy1
    val rightButton: ButtonData? = null,

    @SerializedName("left_icon")
    @qy1
    val leftIcon: IconData? = null,

    @SerializedName(value = "bottom_button", alternate = ["positive_button"])
    @qy1
    val bottomButton: ButtonData? = null,

    @SerializedName("buttons")
    @qy1
    val buttons: List<ButtonData>? = null,

    @SerializedName("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    val showDivider: Boolean = true,
) : Type18BaseData()
