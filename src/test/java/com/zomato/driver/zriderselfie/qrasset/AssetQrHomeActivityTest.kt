package com.zomato.driver.zriderselfie.qrasset

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageCapture
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class AssetQrHomeActivityTest {

    companion object {
        /** A scanned code with only its raw value, as ML Kit's detector reports one. */
        private fun qrCode(value: String): Barcode = Barcode(
            Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
                if (method.name == "getRawValue") value else null
            } as BarcodeSource
        )

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    private fun texts(v: View): List<String> = (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun linksTheScannedBagQrToTheRiderAndItsSheetsButtonRunsItsActionAndClosesTheScreen() {
        AppTestSupport.signIn("9000000012")
        val activity = scan("linking", "BAG123456", ByteArray(1))
        AppTestSupport.waitFor { "BAG123456" in BackendStandIn.rider("9000000012")!!.qrCodes }

        // The answer's universal bottom sheet shows its header and snippet; its button runs its action and closes the screen.
        var sheet: View? = null
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentByTag("VERIFICATION_SUCCESS_SHEET")?.view.also { sheet = it } != null }
        AppTestSupport.waitFor { "This bag is now linked to you" in texts(sheet!!) }
        assertTrue("Bag linked" in texts(sheet!!))
        sheet!!.findViewById<View>(R.id.bottom_button_2).performClick()
        assertEquals("storeonboarding://default", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun verifiesTheRidersBagAndUploadsThePhotoWithIt() {
        AppTestSupport.signIn("9000000013")
        val rider = BackendStandIn.rider("9000000013")!!
        rider.qrCodes.add("BAG654321") // linked earlier
        val photo = "bag photo".toByteArray()
        val activity = scan("verification", "BAG654321", photo)

        // Verified, then the photo goes up (presigned URL, PUT, callback) and the sheet data goes back to the caller.
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals(listOf("BAG654321"), rider.verifiedQrCodes)
        val stored = OkHttpClient().newCall(Request.Builder().url(BackendStandIn.baseUrl + "uploads/" + rider.selfies.single()).build())
            .execute().use { it.body!!.bytes() }
        assertArrayEquals(photo, stored)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.hasExtra("verification_data"))
    }

    @Test
    fun aBagNotLinkedToTheRiderIsNotVerifiedAndItsPageSaysSo() {
        AppTestSupport.signIn("9000000014")
        val activity = scan("verification", "BAG999999", ByteArray(1))
        val screen = activity.supportFragmentManager.fragments.filterIsInstance<QrAssetFragment>().single().requireView()
        AppTestSupport.waitFor { "Bag not linked to you" in texts(screen) }
        val rider = BackendStandIn.rider("9000000014")!!
        assertTrue(rider.verifiedQrCodes.isEmpty() && rider.selfies.isEmpty())
        assertFalse(activity.isFinishing)
    }

    /** Opens the screen as [flow] opens it, lets the camera see [code] and take a photo of [photo]'s bytes. */
    private fun scan(flow: String, code: String, photo: ByteArray): AssetQrHomeActivity {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), AssetQrHomeActivity::class.java)
            .putExtra("flow", flow)
        val activity = Robolectric.buildActivity(AssetQrHomeActivity::class.java, intent).setup().get()
        var fragment: QrAssetFragment? = null
        AppTestSupport.waitFor {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<QrAssetFragment>().firstOrNull()
            fragment?.view != null
        }

        // The analyzer reports the same code in consecutive frames; the fourth one captures it.
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        repeat(4) {
            fragment!!.barcodeListener.onBarcodesScanned(listOf(qrCode(code)), frame)
            AppTestSupport.waitFor { true }
        }
        // The camera is a device that Robolectric doesn't have: the photo it would take is handed
        // to the screen's capture listener as CameraX would hand it.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "qr.jpg").apply { writeBytes(photo) }
        fragment!!.selfieCameraListener.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)), file)
        return activity
    }
}
