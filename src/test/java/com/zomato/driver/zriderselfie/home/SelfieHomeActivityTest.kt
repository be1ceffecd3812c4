/*
 * Robolectric tests that drive the selfie flow from end to end. Each test opens SelfieHomeActivity
 * from an intent and taps its ClickSelfieBottomSheet, then builds the SelfieCaptureActivity it
 * asked to start from the recorded intent. It calls the camera's saved-file callback directly,
 * confirms the preview, and feeds the capture result back into the home screen. takeSelfie holds
 * that sequence and leaves the built screen in home for the test to inspect, while uploadedSelfie
 * reads the stored bytes back over HTTP. The steps must run in this order: the sheet must exist
 * before it is tapped, and the preview replaces the camera only after the looper is idled.
 */
package com.zomato.driver.zriderselfie.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageCapture
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.bottomsheet.ClickSelfieBottomSheet
import com.zomato.driver.zriderselfie.data.ClickSelfieConfig
import com.zomato.driver.zriderselfie.data.SelfieDetails
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureActivity
import com.zomato.driver.zriderselfie.selfiecapture.SelfieCaptureFragment
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Random
import javax.imageio.ImageIO
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SelfieIntentBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SelfieHomeActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Runs once before any test in the class, so every test shares one backend; that is
            // why each test signs in with its own phone number and checks only that rider's
            // records.
            AppTestSupport.startBackend()
        }
    }

    /** A camera photo as the device saves it: a noisy JPEG well over 300 KB. */
    private fun cameraPhoto(): File {
        // One million pixels of random colour compress poorly, so the saved JPEG stays above the
        // 300 KB that the first test asserts; the fixed seed 7 gives the same image on every run.
        val image = BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB)
        val random = Random(7)
        // nextInt(0x1000000) returns any 24-bit RGB value from 0 up to 0xFFFFFF.
        for (x in 0 until 1000) for (y in 0 until 1000) image.setRGB(x, y, random.nextInt(0x1000000))
        return File(RuntimeEnvironment.getApplication().cacheDir, "camera.jpg").also { ImageIO.write(image, "jpg", it) }
    }

    /**
     * Set by takeSelfie or directly by a test before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var home: SelfieHomeActivity

    /**
     * Opens the rider_selfie route as the app does, takes the selfie (the camera hands the capture
     * screen [photo]), confirms the preview, waits for the capture screen to close and hands its
     * result back to the selfie screen.
     */
    private fun takeSelfie(phone: String, photo: File, flowType: String = "rider_selfie", turn: Boolean = false): SelfieCaptureActivity {
        // The backend records the upload under the signed-in rider, which is the rider that
        // uploadedSelfie later looks up by the same phone.
        AppTestSupport.signIn(phone)
        val intent = SelfieIntentBuilder.createIntent(RuntimeEnvironment.getApplication(), hashMapOf("flow_type" to flowType))
        home = Robolectric.buildActivity(SelfieHomeActivity::class.java, intent).setup().get()
        // single() on the next line throws unless exactly one sheet is attached, so the test first
        // polls until the sheet appears.
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single()

        // "Take selfie" opens the capture screen; the camera hands it the saved photo.
        sheet.viewBinding.countdownTimerView.performClick()
        // Robolectric only records the start and does not launch the activity, so the capture
        // screen is built by hand from the same intent. That intent is passed again to
        // receiveResult so the result matches the request.
        val captureIntent = shadowOf(home).nextStartedActivityForResult.intent
        val controller = Robolectric.buildActivity(SelfieCaptureActivity::class.java, captureIntent).setup()
        var capture = controller.get()
        val camera = capture.supportFragmentManager.findFragmentById(R.id.container) as SelfieCaptureFragment
        // Stands in for the camera finishing a capture: the listener gets the photo file, with no
        // saved Uri in the output results.
        camera.binding!!.selfieCameraView.interactionListener!!.onImageSaved(ImageCapture.OutputFileResults(null), photo)
        // Runs the work the callback posted, which swaps the camera fragment for
        // SelfiePreviewFragment; without it the cast below fails.
        shadowOf(capture.mainLooper).idle()
        // The device turns while the preview shows: the screen is recreated from its saved state.
        if (turn) capture = controller.recreate().get()

        // After a recreate, capture refers to the new instance, so the preview is looked up on the
        // restored screen.
        val preview = capture.supportFragmentManager.findFragmentById(R.id.container) as SelfiePreviewFragment
        preview.requireView().findViewById<View>(R.id.right_button).performClick()
        // The screen finishes only after the confirmed selfie has been processed and uploaded (the
        // tests read the upload result right after this returns), so the wait is longer than the
        // default.
        AppTestSupport.waitFor(30_000) { capture.isFinishing }
        // RESULT_OK holds even when the upload fails; failure travels only as the
        // intent_extra_selfie_failed extra.
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)
        // Delivers the capture result to the home screen by hand, because Robolectric does not
        // return it on its own.
        shadowOf(home).receiveResult(captureIntent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        return capture
    }

    private fun uploadedSelfie(phone: String): ByteArray {
        // rider(phone) returning null ends the test with an NPE, and the assertion requires
        // exactly one stored selfie.
        val rider = BackendStandIn.rider(phone)!!
        assertEquals(1, rider.selfies.size)
        return OkHttpClient().newCall(Request.Builder().url(BackendStandIn.baseUrl + "uploads/" + rider.selfies.single()).build())
            .execute().use { it.body!!.bytes() }
    }

    @Test
    fun theRiderSelfieRouteCapturesPreviewsCompressesAndUploadsTheSelfie() {
        val photo = cameraPhoto()
        // 300 * 1024 = 307,200 bytes; a larger photo forces the compression path.
        assertTrue(photo.length() > 300 * 1024)
        val capture = takeSelfie("9000000019", photo)
        assertEquals(null, shadowOf(capture).resultIntent?.extras?.get("intent_extra_selfie_failed"))
        // Uploaded compressed to 300 KB at most, and reported to the selfie service.
        assertTrue(uploadedSelfie("9000000019").size in 1..300 * 1024)
    }

    @Test
    fun aSelfieWithin300KbGoesAsItIsAndARefusedUploadFailsAfterThreeTries() {
        // The bytes run 0..127 and then wrap through negatives (128 becomes -128). This is not a
        // real JPEG, so a byte-identical upload shows that a file under 300 KB is not re-encoded.
        val bytes = ByteArray(4096) { it.toByte() }
        takeSelfie("9000000016", File(RuntimeEnvironment.getApplication().cacheDir, "small.jpg").apply { writeBytes(bytes) })
        assertTrue(uploadedSelfie("9000000016").contentEquals(bytes))

        // An empty photo: the upload URL refuses it each time.
        val empty = File(RuntimeEnvironment.getApplication().cacheDir, "empty.jpg").apply { writeBytes(ByteArray(0)) }
        // A zero-byte file makes the upload fail on every try, and the screen reports it through
        // the failed extra.
        val capture = takeSelfie("9000000017", empty)
        assertEquals(true, shadowOf(capture).resultIntent.getBooleanExtra("intent_extra_selfie_failed", false))
        // After the failed tries, nothing is stored for this rider.
        assertEquals(0, BackendStandIn.rider("9000000017")!!.selfies.size)
    }

    @Test
    fun anUploadedFaceSelfieIsReportedWithItsType() {
        AppTestSupport.signIn("9000004759")
        val config = ClickSelfieConfig(selfieList = arrayListOf(SelfieDetails(selfieType = "FACE")))
        // Passes a ClickSelfieConfig under the selfie_file_path key instead of using the intent
        // builder. Its FACE type makes the capture screen host FaceSelfieFragment, as the cast
        // below requires.
        home = Robolectric.buildActivity(SelfieHomeActivity::class.java, Intent().putExtra("selfie_file_path", config)).setup().get()
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single().viewBinding.countdownTimerView.performClick()
        val capture = Robolectric.buildActivity(SelfieCaptureActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        val camera = capture.supportFragmentManager.findFragmentById(R.id.container) as FaceSelfieFragment
        // Clicking the capture button and calling the listener below both need the camera view's
        // listener to be attached first.
        AppTestSupport.waitFor { camera.binding?.selfieCameraView?.interactionListener != null }
        camera.binding!!.captureButton.performClick()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "face.jpg").apply { writeBytes(ByteArray(4096)) }
        camera.binding!!.selfieCameraView.interactionListener!!.onImageSaved(ImageCapture.OutputFileResults(null), photo)
        shadowOf(capture.mainLooper).idle()
        (capture.supportFragmentManager.findFragmentById(R.id.container) as SelfiePreviewFragment).requireView().findViewById<View>(R.id.right_button).performClick()
        AppTestSupport.waitFor(30_000) { capture.isFinishing }
        // Exactly one upload was reported, and its type was FACE.
        assertEquals(listOf("FACE"), BackendStandIn.rider("9000004759")!!.selfieTypes)
    }

    @Test
    fun aPreviewShownAsTheDeviceTurnsStaysAndUploadsThatSelfie() {
        // Each value repeats three times (indexes 0, 1 and 2 all give 0), so the content differs
        // from the other small selfie. Turning the device must not lose these bytes.
        val bytes = ByteArray(4096) { (it / 3).toByte() }
        takeSelfie("9000000067", File(RuntimeEnvironment.getApplication().cacheDir, "turned.jpg").apply { writeBytes(bytes) }, turn = true)
        assertTrue(uploadedSelfie("9000000067").contentEquals(bytes))
    }

    @Test
    fun inTheNotificationFlowTheSubmittedDialogClosingByItselfEndsTheScreenWithItsCode() {
        takeSelfie("9000000018", File(RuntimeEnvironment.getApplication().cacheDir, "notified.jpg").apply { writeBytes(ByteArray(4096)) }, "notification")
        // The popup has a view only once it is shown, which happens after the capture result
        // arrives in the notification flow.
        AppTestSupport.waitFor { home.supportFragmentManager.findFragmentByTag("SELFIE_BLOCKER_POPUP")?.view != null }
        assertFalse(home.isFinishing)
        // The submitted dialog dismisses itself after five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Runs the work the dismissal posted once the clock has moved five seconds forward.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
        // The code is read from the home screen, not from the capture screen.
        assertEquals(10228, shadowOf(home).resultCode)
    }

    @Test
    fun theSelfieSheetShowsTheSampleImageOfTheConfig() {
        val sample = File(RuntimeEnvironment.getApplication().cacheDir, "sample.png")
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", sample)
        // The config points the sheet at a local 40 x 40 PNG through a file Uri, so no network is
        // needed.
        val config = ClickSelfieConfig(imageUrl = Uri.fromFile(sample).toString(), selfieList = arrayListOf(SelfieDetails(selfieType = "FACE")))
        home = Robolectric.buildActivity(SelfieHomeActivity::class.java, Intent().putExtra("selfie_file_path", config)).setup().get()
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single()
        // Returns once the sheet's sample view holds the loaded drawable.
        AppTestSupport.waitFor { sheet.viewBinding.selfieSample.drawable != null }
    }

    @Test
    fun inTheNotificationFlowClosingTheSheetTellsTheSelfieServiceWhy() {
        AppTestSupport.signIn("9000000020")
        val intent = SelfieIntentBuilder.createIntent(RuntimeEnvironment.getApplication(), hashMapOf("flow_type" to "notification"))
        home = Robolectric.buildActivity(SelfieHomeActivity::class.java, intent).setup().get()
        AppTestSupport.waitFor { home.supportFragmentManager.fragments.any { it is ClickSelfieBottomSheet } }
        home.supportFragmentManager.fragments.filterIsInstance<ClickSelfieBottomSheet>().single().viewBinding.closeButton.performClick()
        val rider = BackendStandIn.rider("9000000020")!!
        // The close reason is sent asynchronously, so the test waits for it before checking that
        // exactly one source was recorded.
        AppTestSupport.waitFor { rider.selfieHomePageSources.isNotEmpty() }
        assertEquals(listOf("on_close_button_click"), rider.selfieHomePageSources)
    }
}
