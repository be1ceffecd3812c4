package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * [SelfieHomeActionHandler] implements [SelfieCallbacks] for a [SelfieHomeActivity] by closing the activity
 * or performing the click action of one of the buttons.
 *
 * @property data The [SelfieResult] whose buttons provide the click actions.
 * @property activity The [SelfieHomeActivity] the actions are performed on.
 */
class SelfieHomeActionHandler(val data: SelfieResult, val activity: SelfieHomeActivity): SelfieCallbacks {

    /**
     * Closes the current activity.
     */
    override fun onPause() {
        // Both onPause and onResume finish the activity, so neither keeps it open.
        activity.finish()
    }

    /**
     * Closes the current activity.
     */
    override fun onResume() {
        activity.finish()
    }

    /**
     * Performs the click action of the second button.
     *
     * @param data Unused parameter.
     */
    override fun setPlayerListener(data: SelfieResult?) {
        // Reads this.data, not the parameter. No call is made when ActionListenerRegistry.handler
        // is null, and a missing button passes a null action.
        ActionListenerRegistry.handler?.performAction(activity, this.data.secondButtonData?.buttonData?.clickAction)
    }

    /**
     * Skip, close and reset events have no effect here.
     */
    override fun onSkipForward() {
    }

    override fun onSkipBackward() {
    }

    override fun onClose() {
    }

    /**
     * Performs the click action of the first button.
     *
     * @param data Unused parameter.
     */
    override fun setAdListener(data: SelfieResult?) {
        ActionListenerRegistry.handler?.performAction(activity, this.data.firstButtonData?.buttonData?.clickAction)
    }

    override fun onReset() {
    }

}
