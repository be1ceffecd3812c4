package com.library.zomato.uikit.snippets.type18

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.qy1
import unnamed.kt5

/**
 * showDivider defaults to true and, being a val, is fixed once constructed. bottomButton lists a
 * second name besides its own.
 */
class Type18FooterData(
    @kt5("right_button")
    @qy1
    val rightButton: ButtonData? = null,

    @kt5("left_icon")
    @qy1
    val leftIcon: IconData? = null,

    @kt5(value = "bottom_button", alternate = ["positive_button"])
    @qy1
    val bottomButton: ButtonData? = null,

    @kt5("buttons")
    @qy1
    val buttons: List<ButtonData>? = null,

    @kt5("subtitle2")
    @qy1
    val subtitle2: TextData? = null,
    val showDivider: Boolean = true,
) : Type18BaseData()
