package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.qy1
import java.io.Serializable

/**
 * flipButton has no default, so every caller must pass it, even as null.
 */
class AddBottomViewActionData(
        @qy1
        @SerializedName("button")
        val buttonData: ButtonData? = null,

        @qy1
        @SerializedName("flip_button")
        val flipButton: FlipButton?
) : Serializable
