/*
 * Holds the bottom section of a type-4 input-text snippet. It maps the title, button, image and
 * bottom_click_action JSON keys onto nullable fields.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * bottomClickAction is private, so only code inside this class can reach it, though it still
 * counts in equals, hashCode and copy.
 */
data class InputText4BottomContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("bottom_click_action") private var bottomClickAction: ActionItemData? = null
) : Serializable {

}
