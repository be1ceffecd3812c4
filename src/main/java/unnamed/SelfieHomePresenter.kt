package unnamed

import com.zomato.driver.zriderselfie.home.SelfieHomeActivity

/**
 * onReset finishes only while isActive is true. The handlers below clear it first, so a later
 * reset leaves the activity open.
 */
class SelfieHomePresenter(
    private val activity: SelfieHomeActivity,
    private val state: SelfieFlowState,
) : ZStoryActionListener {
    override fun onClose() {}

    override fun onReset() {
        if (state.isActive) {
            activity.finish()
        }
    }

    override fun onPause() {
        activity.finish()
    }

    override fun onResume() {
        activity.run {
            tracker.trackBottomSheetClose(
                selfieConfig?.selfieDetailsList?.let { ListUtils.getOrNull(selectedSelfiePosition, it) }?.type
            )

            // Order selfies stay open. Only a FACE selfie goes straight to skip processing; any
            // other flow just closes.
            if (selfieConfig?.isOrderSelfie == true) {
                state.isActive = false

                val selectedSelfieType =
                    selfieConfig?.selfieDetailsList?.let { ListUtils.getOrNull(selectedSelfiePosition, it) }?.type
                if (selectedSelfieType == "FACE") {
                    tracker.trackSkipClick(tracker.bottomSheetCloseEventName)
                    selfieViewModel.setProcessing(true)
                    SelfieTracker.trackSkipApiCalled(tracker, true)
                }
            } else {
                finish()
            }
        }
    }

    override fun setAdListener(result: TextSnippetData2?) {
        activity.run {
            val selectedSelfieType =
                selfieConfig?.selfieDetailsList?.let { ListUtils.getOrNull(selectedSelfiePosition, it) }?.type
            tracker.trackTakeSelfieClick(selectedSelfieType)
            // Cleared before launching capture, so the reset that follows does not finish the
            // activity.
            state.isActive = false
            launchSelfieCapture()
        }
    }

    override fun setPlayerListener(result: TextSnippetData2?) {
        activity.run {
            tracker.trackBottomSheetClose(
                selfieConfig?.selfieDetailsList?.let { ListUtils.getOrNull(selectedSelfiePosition, it) }?.type
            )

            // Unlike onResume, this skips order selfies whatever the selected selfie type is.
            if (selfieConfig?.isOrderSelfie == true) {
                state.isActive = false
                selfieViewModel.setProcessing(true)
                SelfieTracker.trackSkipApiCalled(tracker, true)
                tracker.trackSkipClick(tracker.skipButtonEventName)
            } else {
                finish()
            }
        }
    }

    override fun onSkipForward() {}

    override fun onSkipBackward() {}
}
