/*
 * Tests the selfie step from its page through the selfie screens. openStep can grant the camera
 * permission, then clears saved preferences and signs in. It lets form selection create the form
 * and marks every step before selfie_v2 done at the backend, then opens the onboarding screen on
 * the selfie fragment. takeSelfie goes through the selfie home sheet, the capture activity and its
 * preview, giving the camera view's listener a file written here. Since Robolectric does not
 * deliver activity results, each result is passed back to the caller by hand. The tests cover
 * capture and upload, a capture started from a config, a skipped selfie, a denied permission, an
 * upload with no selfie and a rejected upload.
 */
package com.zomato.driver.zriderob.ui.videoassist.selfie

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.camera.core.ImageCapture
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.driver.zriderselfie.home.SelfieHomeActivity
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureActivity
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import com.zomato.driver.core.files.permissions.PermissionDialogFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class OBSelfieV2FragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /** Opens the onboarding screen as form selection does, on a form whose current step is [stepName]. */
    /** Opens the selfie step for a new rider, with the camera allowed unless [camera] is false. */
    private fun openStep(phone: String, camera: Boolean = true): Pair<OnboardingActivity, OBSelfieV2Fragment> {
        val stepName = "selfie_v2"
        // Granted on the application before the screen opens; the permission test leaves it out so
        // the step has to ask first.
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn(phone)
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        // takeWhile stops at selfie_v2, so every earlier step is marked completed and the selfie
        // step is the first one still open.
        BackendStandIn.rider(phone)!!.forms.values.single().steps.takeWhile { it.name != stepName }.forEach { it.completed = true }
        // Starts the onboarding screen with the very intent form selection started.
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity).setup().get()
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) != null }
        // The cast fails if the container holds any step other than the selfie one.
        val step = activity.supportFragmentManager.findFragmentById(R.id.container) as OBSelfieV2Fragment
        AppTestSupport.waitFor { step.onboardingData != null }
        return activity to step
    }

    /** Clicks the page's button snippet whose action is [actionType], as the rider taps it. */
    private fun clickButton(step: OBSelfieV2Fragment, actionType: String) {
        // measure(0, 0) measures with unspecified specs; laying the list out on 1080 x 4000
        // creates the view holders, so the button views exist.
        val list = step.binding.rvVideo.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // The adapter position of the first button snippet whose click action has the given type.
        val index = step.adapter!!.items.indexOfFirst { (it as? ButtonSnippetType12Data)?.buttonData?.clickAction?.actionType == actionType }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.button).performClick()
    }

    /**
     * The selfie screen shows its sheet; "take selfie" opens the capture screen, where the rider takes
     * the face selfie with the capture button and confirms the preview; its result goes back.
     */
    private fun takeSelfie(selfieIntent: Intent): Pair<SelfieHomeActivity, File> {
        val home = Robolectric.buildActivity(SelfieHomeActivity::class.java, selfieIntent).setup().get()
        // The sheet is added asynchronously, so the wait comes before the tap.
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        // Tapping the sheet's countdown timer view starts the capture activity for a result, read
        // on the next line.
        home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single().viewBinding.countdownTimerView.performClick()
        val captureIntent = shadowOf(home).nextStartedActivityForResult.intent
        val capture = Robolectric.buildActivity(SelfieCaptureActivity::class.java, captureIntent).setup().get()
        val camera = capture.supportFragmentManager.findFragmentById(R.id.container) as FaceSelfieFragment
        // The camera view sets its listener once it is ready; onImageSaved below needs it.
        AppTestSupport.waitFor { camera.binding?.selfieCameraView?.interactionListener != null }
        // The rider takes it with the capture button; the camera, a device that Robolectric doesn't
        // have, hands the screen the photo as CameraX would.
        assertEquals(View.VISIBLE, camera.binding!!.captureButton.visibility)
        camera.binding!!.captureButton.performClick()
        // A non-empty file, unlike the zero-byte one that the rejected-upload test uploads.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "selfie.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The output results carry a null URI; the saved file is passed as the second argument.
        camera.binding!!.selfieCameraView.interactionListener!!.onImageSaved(ImageCapture.OutputFileResults(null), photo)
        // Idling the capture looper lets the preview fragment replace the camera fragment before
        // its button is looked up.
        shadowOf(capture.mainLooper).idle()
        (capture.supportFragmentManager.findFragmentById(R.id.container) as SelfiePreviewFragment).requireView().findViewById<View>(R.id.right_button).performClick()
        // A longer timeout than the other waits here, allowing for the work done after the preview
        // is confirmed.
        AppTestSupport.waitFor(30_000) { capture.isFinishing }
        // Hands the capture screen's code and data to the selfie home screen.
        shadowOf(home).receiveResult(captureIntent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        return home to photo
    }

    @Test
    fun capturesTheSelfieUploadsItToTheStepAndRefreshes() {
        val (activity, step) = openStep("9000000021")

        // The page's bottom button opens the selfie screen for an onboarding selfie.
        step.binding.bottomButton.performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelfieHomeActivity::class.java.name, opened.intent.component!!.className)
        // The intent carries a ClickSelfieConfig under the selfie_file_path extra, marked as an
        // onboarding selfie.
        assertTrue((opened.intent.getSerializableExtra("selfie_file_path") as ClickSelfieConfig).isObSelfie == true)

        val (home, photo) = takeSelfie(opened.intent)
        // The popup is shown after the capture result arrives; its view must exist before its
        // positive button is tapped.
        AppTestSupport.waitFor { home.supportFragmentManager.findFragmentByTag("SELFIE_BLOCKER_POPUP")?.view != null }
        home.supportFragmentManager.findFragmentByTag("SELFIE_BLOCKER_POPUP")!!.requireView().findViewById<View>(R.id.action_positive).performClick()
        // The positive button ends the selfie screen.
        assertTrue(home.isFinishing)
        shadowOf(activity).receiveResult(opened.intent, shadowOf(home).resultCode, shadowOf(home).resultIntent)
        // The file that comes back to the step is the one written in takeSelfie.
        assertEquals(photo, step.selfieFile)
        // The capture came back without an upload: the step's own upload is the only one.
        assertEquals(0, BackendStandIn.rider("9000000021")!!.selfies.size)
        // Taps the page's upload button, which sends the captured file for this step.
        clickButton(step, "upload_image")
        val stored = BackendStandIn.rider("9000000021")!!.forms.values.single().steps.first { it.name == "selfie_v2" }
        // Waits for the backend to store a file name, then for the page's card to show it after
        // "Uploaded: ".
        AppTestSupport.waitFor { stored.values["file_name"] != null }
        AppTestSupport.waitFor {
            step.adapter!!.items.filterIsInstance<ImageTitleSnippetType22Data>().single().titleData?.text == "Uploaded: " + stored.values["file_name"]
        }
    }

    @Test
    fun theLastSelfieOfATwoSelfieCaptureHandsTheCaptureBackToTheStep() {
        val (activity, step) = openStep("9000000023")

        // Calls the fragment's config handler directly with a FACE-only config; it starts the
        // selfie screen for a result without the bottom button.
        step.onSelfieCaptureConfig(SelfieCaptureConfig(captureTypes = listOf("FACE"), isEnabled = true))
        val opened = shadowOf(activity).nextStartedActivityForResult
        // No success dialog: the last selfie ends the screen. (Robolectric's setResult(code) keeps an
        // earlier result intent, so a result set again without data would not show here.)
        val (home, photo) = takeSelfie(opened.intent)
        // The selfie home screen is already finishing when takeSelfie returns, with no dialog
        // tapped.
        assertTrue(home.isFinishing)
        shadowOf(activity).receiveResult(opened.intent, shadowOf(home).resultCode, shadowOf(home).resultIntent)
        assertEquals(photo, step.selfieFile)
    }

    @Test
    fun closingTheFaceSelfieSheetTellsTheSelfieServiceTheSelfieWasSkipped() {
        val (activity, step) = openStep("9000000022")

        step.binding.bottomButton.performClick()
        val home = Robolectric.buildActivity(SelfieHomeActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        // Closes the sheet instead of taking a selfie.
        home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single().viewBinding.closeButton.performClick()
        // Polls the backend until the skip is recorded for this rider.
        AppTestSupport.waitFor { BackendStandIn.rider("9000000022")!!.selfieSkipped }
    }

    @Test
    fun withoutTheCameraPermissionItAsksFirstAndADenialLeadsToTheSettingsDialog() {
        val (activity, step) = openStep("9000000024", camera = false)

        step.binding.bottomButton.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        // Without the permission the tap only requests CAMERA.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Drains every started activity and checks that none of them is the selfie screen.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.none { it.component?.className == SelfieHomeActivity::class.java.name })

        // Hands a denial back by hand; idling the main looper then lets the step add its dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(activity.mainLooper).idle()
        // The permission dialog is a child fragment of the step.
        assertTrue(step.childFragmentManager.fragments.any { it is PermissionDialogFragment })
    }

    @Test
    fun tappingUploadBeforeASelfieIsTakenShowsNoProgressSheetThatWouldStayForever() {
        val (activity, step) = openStep("9000000431")

        clickButton(step, "upload_image")
        shadowOf(activity.mainLooper).idle()
        // No file has been captured, so no progress bottom sheet may be added.
        assertTrue(step.childFragmentManager.fragments.none { it is GenericBottomSheet })
    }

    @Test
    fun aRejectedUploadShowsTheFailureCardWithARetry() {
        val (activity, step) = openStep("9000000025")

        // An empty capture: the upload URL refuses it.
        step.selfieFile = File(RuntimeEnvironment.getApplication().cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        clickButton(step, "upload_image")
        // A failure leaves two items: the failure card, then a retry button.
        AppTestSupport.waitFor { step.adapter!!.items.size == 2 && step.adapter!!.items[1] is ButtonSnippetType12Data }
        val card = step.adapter!!.items[0] as ImageTitleSnippetType22Data
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.selfie_failed), card.titleData?.text)
        // The retry button carries the same upload_image action as the first upload.
        assertEquals("upload_image", (step.adapter!!.items[1] as ButtonSnippetType12Data).buttonData?.clickAction?.actionType)
        // The backend stored no file name for the step.
        assertEquals(null, BackendStandIn.rider("9000000025")!!.forms.values.single().steps.first { it.name == "selfie_v2" }.values["file_name"])
    }
}
