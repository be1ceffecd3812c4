package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * [SelfieHomeActionHandler] implements [ZStoryActionListener] (the universal bottom sheet's callback) for a [SelfieHomeActivity] by closing the activity
 * or performing the click action of one of the buttons.
 *
 * @property data The sheet data ([TextSnippetData2]) whose buttons provide the click actions.
 * @property activity The [SelfieHomeActivity] the actions are performed on.
 */
class SelfieHomeActionHandler(val data: TextSnippetData2, val activity: SelfieHomeActivity): ZStoryActionListener {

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
    override fun setPlayerListener(data: TextSnippetData2?) {
        // Reads this.data, not the parameter. No call is made when EventLoggerUtils.logger is null,
        // and a missing button passes a null action.
        EventLoggerUtils.logger?.performAction(activity, this.data.secondButtonData?.buttonData?.clickAction)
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
    override fun setAdListener(data: TextSnippetData2?) {
        EventLoggerUtils.logger?.performAction(activity, this.data.firstButtonData?.buttonData?.clickAction)
    }

    override fun onReset() {
    }

}
