/*
 * Turns the QR verification activity result into an analytics event and, on success, into either a
 * verification bottom sheet or a finished activity. onResult first tracks the result code, then
 * reads response data from the intent only for RESULT_OK (-1). When data is present, it shows a
 * new UniversalBottomSheet wired to action handlers built from the activity's view model; when
 * data is absent, it ends the activity with RESULT_OK. The type code is not consulted, because
 * every value reaches the single else branch. onBundle only forwards the bundle to the target's
 * callback.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheet
import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData
import com.zomato.driver.core.analytics.EventProperties
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.driver.zriderselfie.home.SelfieHomeViewModel
import java.lang.ref.WeakReference

/**
 * Handles a result for a SelfieHomeActivity target; a target of another class throws
 * ClassCastException.
 */
class ActivityResultCallback(private val type: Int,
                             private val target: Any
) : SuccessCallback, BundleCallback, SwipeRefreshLayout.f {
    override fun onResult(result: Any?) {
        when (type) {
            else -> {
                val activity = target as SelfieHomeActivity
                val activityResult = result as ActivityResult
                val eventTracker = activity.eventTracker
                val resultCode = activityResult.resultCode.toString()
                // The event is sent for every result code, including cancellations, before any
                // branching.
                eventTracker.trackEvent(
                    EventName.ASSET_QR_RESULT,
                    mapOf(
                        "event_type" to "verification",
                        "properties" to EventProperties(EventProperties.SelfieProperties(result = resultCode))
                    )
                )
                if (activityResult.resultCode == -1) {
                    val intent = activityResult.data
                    val responseData = if (intent != null) {
                        // From API 33 the extra is read through VerificationDataCompat with a hard
                        // cast. Below API 33 the "verification_data" extra is read with a safe
                        // cast, so a wrong type yields null and takes the finish path.
                        if (Build.VERSION.SDK_INT >= 33) {
                            VerificationDataCompat.getVerificationData(intent) as UniversalBottomSheetResponseData?
                        } else {
                            intent.getSerializableExtra("verification_data") as? UniversalBottomSheetResponseData
                        }
                    } else {
                        null
                    }
                    if (responseData != null) {
                        val sheetData = UniversalBottomSheetResponseData.toSheetData(responseData)
                        val currentSheet = activity.bottomSheet
                        if (currentSheet != null && currentSheet.g0()) {
                            activity.bottomSheet?.I0()
                        }
                        // The handlers hold the activity only through a weak reference, so the
                        // sheet does not keep it reachable.
                        val actionHandlers = ActionHandlerFactory.create(
                            WeakReference(activity),
                            activity.viewModelLazy.value as SelfieHomeViewModel
                        )
                        val sheet = UniversalBottomSheet.Companion.newInstance(
                            sheetData,
                            QrVerificationSheetListener(activity),
                            actionHandlers,
                            8
                        )
                        sheet.S0(activity.supportFragmentManager, "qr_verification_sheet")
                    } else {
                        activity.setResult(-1)
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onBundle(bundle: Bundle?) {
        (target as BundleCallbackHolder).callback.onBundle(bundle)
    }
}
