/*
 * Forwards story and sheet callbacks to the selfie activity, sharing isPending through the flow
 * state object. onPause finishes at once. onResume and setPlayerListener both track the sheet
 * closing and, for order selfies, clear isPending and mark the order skipped. For other flows they
 * finish. setAdListener tracks the capture tap and launches capture.
 */
package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * onReset finishes only while isPending is true. The handlers below clear it first, so a later
 * reset leaves the activity open.
 */
class SelfieHomePresenter(
    private val activity: SelfieHomeActivity,
    private val state: SelfieFlowState,
) : ZStoryActionListener {
    override fun onClose() {}

    override fun onReset() {
        if (state.isPending) {
            activity.finish()
        }
    }

    override fun onPause() {
        activity.finish()
    }

    override fun onResume() {
        activity.run {
            // getOrNull gives null for an out-of-range selfieIndex, so the tracked type is then
            // null.
            tracker.trackBottomSheetClose(
                selfieConfig?.selfieList?.let { ListUtils.getOrNull(selfieIndex, it) }?.selfieType
            )

            if (selfieConfig?.isOrderSelfie == true) {
                state.isPending = false

                val selectedSelfieType =
                    selfieConfig?.selfieList?.let { ListUtils.getOrNull(selfieIndex, it) }?.selfieType
                // Here skipping applies only to the FACE type and is tracked under the cross
                // button event. setPlayerListener skips for any type under the skip button event.
                if (selectedSelfieType == "FACE") {
                    tracker.trackSkipClick(tracker.crossButtonEventName)
                    selfieViewModel.setSkippedForCurrentOrder(true)
                    tracker.trackSkipApiCalled(true)
                }
            } else {
                finish()
            }
        }
    }

    override fun setAdListener(result: TextSnippetData2?) {
        activity.run {
            val selectedSelfieType =
                selfieConfig?.selfieList?.let { ListUtils.getOrNull(selfieIndex, it) }?.selfieType
            tracker.trackTakeSelfieClick(selectedSelfieType)
            state.isPending = false
            launchSelfieCapture()
        }
    }

    override fun setPlayerListener(result: TextSnippetData2?) {
        activity.run {
            tracker.trackBottomSheetClose(
                selfieConfig?.selfieList?.let { ListUtils.getOrNull(selfieIndex, it) }?.selfieType
            )

            if (selfieConfig?.isOrderSelfie == true) {
                state.isPending = false
                selfieViewModel.setSkippedForCurrentOrder(true)
                tracker.trackSkipApiCalled(true)
                tracker.trackSkipClick(tracker.skipButtonEventName)
            } else {
                finish()
            }
        }
    }

    override fun onSkipForward() {}

    override fun onSkipBackward() {}
}
