/*
 * Gson model for the optional pair of buttons under a type 6 text button snippet; either side may
 * be absent and then stays null.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class BottomContainer(
    @SerializedName("left_button")
    @Expose
    val leftButtonData: ButtonData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null
) : Serializable
