/*
 * Pairs a button with a flip button from JSON. flipButton has no default, so Kotlin callers must
 * pass it, even as null. Instances compare by reference.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

class AddBottomViewActionData(
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null,

        @Expose
        @SerializedName("flip_button")
        val flipButton: FlipButton?
) : Serializable
