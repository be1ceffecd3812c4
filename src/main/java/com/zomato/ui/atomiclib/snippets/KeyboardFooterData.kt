/*
 * Carries optional data for the two buttons that KeyboardFooterView binds, which Gson reads from
 * the button1 and button2 keys.
 */
package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class KeyboardFooterData(
    @SerializedName("button1")
    @Expose
    val button1Data: ButtonData?,
    @SerializedName("button2")
    @Expose
    val button2Data: ButtonData?
) : Serializable
