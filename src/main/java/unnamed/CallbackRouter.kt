package unnamed

import androidx.activity.result.ActivityResult
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet

/**
 * One router serves two callbacks. Each method casts target to the type it needs, so a target of
 * another type throws ClassCastException.
 */
class CallbackRouter(
    val target: Any,
) : BaseNitroOverlay.RetryListener,
    SuccessCallback<ActivityResult> {

    public override fun onRetry() {
        val referralScratchCardFragment = target as ReferralScratchCardFragment
        referralScratchCardFragment.viewModel?.fetchScratchCard(null, referralScratchCardFragment.extraParams)
    }

    public override fun onActivityResult(result: ActivityResult) {
        val clickSelfieBottomSheet = target as ClickSelfieBottomSheet
        val it = result
        // -1 is Activity.RESULT_OK. Any other result code leaves the sheet open.
        if (it.resultCode == -1) {
            // The sheet is marked finished before the listener runs and before it is dismissed.
            clickSelfieBottomSheet.isFinished = true
            // The capture (selfie_captured_config) goes back to the host's caller with the host's result.
            clickSelfieBottomSheet.activity?.setResult(it.resultCode, it.data)
            clickSelfieBottomSheet.listener?.onSelfieCaptured()
            clickSelfieBottomSheet.dismiss()
        }
    }
}
