/*
 * Holds the optional bottom row of up to three buttons and its background colour, read from the
 * JSON keys left_button, right_button, middle_button and bg_color.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

/**
 * Java serialization of an instance works only if ButtonData and ColorData can be serialized as
 * well.
 */
data class MultilineBottomButtonsContainer(
    @SerializedName("left_button") @Expose val button1: ButtonData? = null,
    @SerializedName("right_button") @Expose val button2: ButtonData? = null,
    @SerializedName("middle_button") @Expose val button3: ButtonData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable
