/*
 * Handles the selfie bottom sheet's capture, dismiss and retry outcomes for SelfieHomeActivity by
 * reading and changing that activity's state directly. Each handler looks up the current
 * selfieConfig.selfieList entry at selfieIndex with getOrNull, so an out-of-range index yields
 * null instead of throwing. A capture either hands off to onDualSelfieUploaded or shows a
 * non-cancelable success dialog. Dismissal and retry either request the home page when
 * notificationFlow is set, or mark a FACE selfie as skipped for the current order.
 */
package unnamed

import com.calvizo.storeob.R
import com.library.zomato.uikit.dialog.BaseDialogFragment
import com.library.zomato.uikit.dialog.GenericDialogFragment
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelfieBottomSheetListener(private val activity: SelfieHomeActivity) :
    ClickSelfieBottomSheet.Listener {
    override fun onSelfieCaptured() {
        // Only an entry whose captureConfig.isEnabled is exactly true takes this path; a null
        // anywhere in the chain falls through to the success dialog.
        if (activity.selfieConfig
                ?.selfieList
                ?.getOrNull(activity.selfieIndex)
                ?.captureConfig
                ?.isEnabled
            == true
        ) {
            activity.attemptCount = 1
            activity.onDualSelfieUploaded()
            return
        }
        val iconData = ZIconData.create(
            IconData(code = "e93b", color = ColorData("green", "500"))
        )
        // The icon box is square, with both sides taken from the same 75dp dimension resource and
        // truncated to whole pixels by toInt.
        val imageData = IconStyleData(
            iconData,
            Pair(
                ResourceHelper.getDimension(R.dimen.dimen_75dp).toInt(),
                ResourceHelper.getDimension(R.dimen.dimen_75dp).toInt()
            )
        )
        val titleData = ZTextData.create(
            34,
            TextData(
                ResourceHelper.getString(R.string.selfie_submitted_successfully),
                ColorData("grey", "900"),
                TextSizeData("semibold", "500")
            )
        )
        val buttonData = ButtonData()
        buttonData.text = ResourceHelper.getString(R.string.button_label_okay)
        buttonData.type = "solid"
        buttonData.bgColor = ColorData("green", "500")
        buttonData.color = ColorData("white", "900")
        buttonData.size = "large"
        val fragment: BaseDialogFragment = GenericDialogFragment.GenericDialogFactory.newInstance(
            DialogData(
                title = titleData,
                subtitleIcon = imageData,
                primaryButton = buttonData,
                cancelable = false
            ),
            SelfieHomeCallbacks2(
                activity
            )
        )
        // The shown event is tracked before the dialog appears, and its selfie type is null when
        // selfieIndex has no entry.
        activity.tracker.trackEvent(
            AnalyticsEventType.SELFIE_SUBMITTED_DIALOG_SHOWN,
            mapOf(
                "properties" to EventProperties(
                    EventProperties.SelfieProperties(
                        selfieType = activity.selfieConfig?.selfieList?.getOrNull(activity.selfieIndex)?.selfieType
                    )
                )
            )
        )
        fragment.show(activity.supportFragmentManager, "SELFIE_BLOCKER_POPUP")
    }

    override fun onDismissed() {
        activity.tracker.trackBottomSheetClose(
            activity.selfieConfig?.selfieList?.getOrNull(
                activity.selfieIndex
            )?.selfieType
        )
        // In the notification flow, closing the sheet only requests the home page with a
        // close-button reason and skips the FACE handling below.
        if (activity.notificationFlow) {
            activity.selfieViewModel.hitDeviceHomePageApi(
                activity.buildHomePageRequest("on_close_button_click", true)
            )
            return
        }
        // Only FACE selfies are marked skipped; other types only have the close tracked above.
        if (activity.selfieConfig?.selfieList?.getOrNull(activity.selfieIndex)?.selfieType == "FACE") {
            activity.selfieViewModel.setSkippedForCurrentOrder(true)
            activity.tracker.trackSkipApiCalled(true)
        }
    }

    override fun onRetry() {
        // Follows the same split as onDismissed but uses a timer-complete reason, and outside the
        // notification flow it also tracks a timeout and records a new OrderSelfieTimeoutConfig as
        // the shown popup.
        if (activity.notificationFlow) {
            activity.selfieViewModel.hitDeviceHomePageApi(activity.buildHomePageRequest("on_timer_complete", true))
        } else {
            activity.tracker.trackEvent(AnalyticsEventType.SELFIE_TIMEOUT, mapOf("properties" to EventProperties(EventProperties.SelfieProperties(selfieType = activity.selfieConfig?.selfieList?.getOrNull(activity.selfieIndex)?.selfieType))))
            if (activity.selfieConfig?.selfieList?.getOrNull(activity.selfieIndex)?.selfieType == "FACE") {
                activity.selfieViewModel.setSkippedForCurrentOrder(true)
                activity.tracker.trackSkipApiCalled(true)
            }
            val viewModel = activity.verificationViewModel.value
            val shownPopupData = OrderSelfieTimeoutConfig()
            // Launched in viewModelScope, so the update is tied to the view model's lifetime and
            // is cancelled when that view model is cleared, not when this listener goes away.
            viewModel.viewModelScope.launch {
                viewModel.updateShownPopup(shownPopupData)
            }
        }
    }
}
