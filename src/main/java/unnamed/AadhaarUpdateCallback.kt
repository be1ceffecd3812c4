/*
 * Handles a successful step update on the Aadhaar screen. It casts the owner to AadhaarV2Fragment,
 * hides the progress view and reports the update to two trackers. It then shows a dialog built
 * from the response's dialog data, and finally dismisses whatever dialog the fragment holds in
 * dialogFragment.
 */
package unnamed

import android.os.Bundle

import com.calvizo.storeob.R
import com.library.zomato.uikit.dialog.GenericDialogFragment
import com.zomato.driver.zriderob.ui.home.data.CurrentStepResponseData
import com.zomato.driver.zriderob.ui.videoassist.aadhaar.AadhaarV2Fragment
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

class AadhaarUpdateCallback(val owner: AadhaarCallbackHost) :
    Function1<CurrentStepResponseData, Unit> {

    override fun invoke(response: CurrentStepResponseData) {
        // Callers must pass an AadhaarV2Fragment as owner; any other host throws
        // ClassCastException here.
        val aadhaarFragment = owner as AadhaarV2Fragment

        aadhaarFragment.hideProgressView()

        aadhaarFragment.requestLauncher.trackEvent(
            AnalyticsEventType.UPDATE_STEP_SUCCESS,
            hashMapOf(
                "event_type" to "aadhaar_updated"
            )
        )

        // Sends the same event name through a second tracker, with an empty Bundle.
        CoreKitDeepLinkHandler.communicator.trackEvent(
            Bundle(),
            "aadhaar_updated"
        )

        val dialogData = response.data?.dialogData

        // The dialog only shows when the fragment is added and the response carries dialog data.
        if (aadhaarFragment.isAdded && dialogData != null) {
            // The dialog is built with dismissable set to false, sends its clicks to
            // AadhaarV2FragmentCallbacks wrapping the fragment, and is shown in the child fragment
            // manager under that tag.
            GenericDialogFragment
                .GenericDialogFactory
                .newInstance(
                    DialogData(
                        subtitleIcon = IconStyleData(
                            icon = ZIconData.create(dialogData.icon),
                            spacing = R.color.white
                        ),
                        title = ZTextData.Companion.create(35, dialogData.title),
                        subtitle = ZTextData.Companion.create(24, dialogData.message),
                        primaryButton = dialogData.positiveAction,
                        dismissable = false,
                        cornerRadius = 70
                    ),
                    AadhaarV2FragmentCallbacks(aadhaarFragment)
                )
                .show(aadhaarFragment.childFragmentManager, "AadhaarV2Fragment")
        }

        // Runs whether or not the new dialog was shown, so the fragment's dialogFragment, if set,
        // is always dismissed.
        aadhaarFragment.dialogFragment?.dismiss()
    }
}
