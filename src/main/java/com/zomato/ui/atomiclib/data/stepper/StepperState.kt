package com.zomato.ui.atomiclib.data.stepper

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Whether a stepper takes taps. */
sealed class StepperState : Serializable {
    object EnabledState : StepperState()
    object DisabledState : StepperState() {
        /** The message shown in place of the buttons; the shared state carries none. */
        val title: TextData? = null
    }
}
