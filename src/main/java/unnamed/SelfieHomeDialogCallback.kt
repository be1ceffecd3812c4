/*
 * Handles the selfie blocker dialog's callbacks for its activity and shares a pending flag with
 * the flow state. A positive action launches capture and clears the flag, so a later reset leaves
 * the activity open. A reset while the flag is still set closes the activity, and so does a pause.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

class SelfieHomeDialogCallback(
    private val activity: SelfieHomeActivity,
    private val state: SelfieFlowState
) : ZStoryActionListener {
    override fun onSkipForward() {}
    override fun onSkipBackward() {}
    override fun onClose() {}

    override fun onPause() {
        activity.finish()
    }

    /**
     * Only logs the negative click and leaves the activity open.
     */
    override fun setPlayerListener(negativeActionData: TextSnippetData2?) {
        activity.tracker.trackEvent(
            AnalyticsEventType.ONLINE_BLOCKER_SELFIE_V2_NEGATIVE_CLICK,
            null
        )
    }

    override fun onResume() {}

    override fun setAdListener(positiveActionData: TextSnippetData2?) {
        activity.launchSelfieCapture()
        state.isPending = false

        activity.tracker.trackEvent(
            AnalyticsEventType.ONLINE_BLOCKER_SELFIE_V2_POSITIVE_CLICK,
            null
        )
    }

    override fun onReset() {
        if (state.isPending) {
            activity.finish()
        }
    }
}
