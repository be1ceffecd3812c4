/*
 * Routes stepper add, remove and max-count events to the helper's interaction with the holder's
 * metadata, then notifies a change. Nothing happens while StepperHelper.isEnabled reports false.
 */
package unnamed

import com.zomato.ui.atomiclib.molecules.ZStepper

class StepperCallback(
    val owner: StepperHelper,
    val clickFallback: (() -> Unit)?,
) : ZStepper.StepperInterface {

    override fun onRemoveClicked() {
        val helper = owner
        if (!StepperHelper.isEnabled(helper)) return
        helper.interaction?.onMetadataInterfaceStepperDecrementClicked(helper.holder.metadata)
        StepperHelper.notifyChange(helper, 2)
    }

    override fun onMaxCountReached() {
        val helper = owner
        if (!StepperHelper.isEnabled(helper)) return
        helper.interaction?.onMaxQuantityAdded(helper.holder.metadata)
        StepperHelper.notifyChange(helper, 1)
    }

    override fun onAddClicked() {
        val helper = owner
        if (!StepperHelper.isEnabled(helper)) return
        // The fallback only runs when the stepper data carries a click action.
        val consumed = clickFallback?.takeIf { helper.holder.data?.clickAction != null }?.invoke()
        // A null result means the fallback did not run, either because it is absent or because the
        // data has no click action. In that case the default increment path runs instead.
        if (consumed == null) {
            helper.interaction?.onMetadataInterfaceStepperIncrementClicked(helper.holder.metadata)
            StepperHelper.notifyChange(helper, 1)
        }
    }
}
