/*
 * Holds the color and message for a toggle's text animation, each optional and read from the
 * "color" and "message" JSON keys.
 */
package com.zomato.ui.atomiclib.data.togglebutton

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ToggleTextAnimationData(
        @SerializedName("color") @Expose val colorData: ColorData? = null,
        @SerializedName("message") @Expose val message: TextData? = null
) : Serializable
