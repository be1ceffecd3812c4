package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData
import unnamed.qy1
import unnamed.kt5
import java.io.Serializable

/**
 * flipButton has no default, so every caller must pass it, even as null.
 */
class AddBottomViewActionData(
        @qy1
        @kt5("button")
        val buttonData: ButtonData? = null,

        @qy1
        @kt5("flip_button")
        val flipButton: FlipButton?
) : Serializable
