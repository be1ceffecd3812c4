/*
 * Pairs two ButtonData values, a pre-title and a main button, read from the "preTitle" and
 * "button" keys.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

class FlipButton(
    @SerializedName("preTitle")
    @Expose
    val preTitle: ButtonData,
    @SerializedName("button")
    @Expose
    val button: ButtonData
)
