package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.stepper.StepperState
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper

/**
 * Shows [data] on the stepper: hidden without data, else its count type, count, enabled state and
 * title. A null stepper is left alone.
 */
fun ZStepper?.bindStepper(data: ZStepperData?) {
    this ?: return
    if (data == null) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE
    setCountType(data.countType)
    setCount(data.count)
    // State 0 is active; a disabled stepper takes any other value.
    setActiveState(if (data.activeState == StepperState.DisabledState) 1 else 0)
    setStepperTitle(data.title?.text)
}

/** The same for the stepper's data as the network gives it. */
fun ZStepper?.bindStepper(data: StepperData?) {
    bindStepper(ZStepperData.getFromNetworkData(data))
}
