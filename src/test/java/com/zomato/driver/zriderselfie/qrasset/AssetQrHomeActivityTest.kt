package com.zomato.driver.zriderselfie.qrasset

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.ImageFormat
import android.media.Image
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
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
        /**
         * A 300 x 400 camera frame (YUV_420_888, grey) showing [code] as a QR code in the square that the
         * analyzer looks at, as CameraX hands a frame to an analyzer.
         */
        private fun frame(code: String): ImageProxy {
            val qr = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 100, 100)
            val y = ByteArray(300 * 400) { i -> if (i % 300 in 100 until 200 && i / 300 in 80 until 180 && qr[i % 300 - 100, i / 300 - 80]) 0 else -1 }
            fun plane(bytes: ByteArray, stride: Int) = object : Image.Plane() {
                override fun getRowStride() = stride
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
            }
            val uv = ByteArray(150 * 200) { -128 }
            val image = object : Image() {
                override fun getFormat() = ImageFormat.YUV_420_888
                override fun getWidth() = 300
                override fun getHeight() = 400
                override fun getTimestamp() = 0L
                override fun getTransform() = 0
                override fun getScalingMode() = 0
                override fun getPlanes() = arrayOf(plane(y, 300), plane(uv, 150), plane(uv, 150))
                override fun close() {}
            }
            fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
                type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })
            val info = proxy(ImageInfo::class.java) { if (it == "getRotationDegrees") 0 else null }
            return proxy(ImageProxy::class.java) {
                when (it) { "getImage" -> image; "getImageInfo" -> info; "getWidth" -> 300; "getHeight" -> 400; else -> null }
            }
        }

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
        // ML Kit's init provider, which Android creates from the manifest as the app's process starts
        // (Robolectric creates none; ML Kit's context, once set up, outlives each test's app).
        if (runCatching { MlKitContext.getInstance() }.isFailure) Robolectric.setupContentProvider(MlKitInitProvider::class.java)
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), AssetQrHomeActivity::class.java)
            .putExtra("flow", flow)
        val activity = Robolectric.buildActivity(AssetQrHomeActivity::class.java, intent).setup().get()
        var fragment: QrAssetFragment? = null
        AppTestSupport.waitFor {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<QrAssetFragment>().firstOrNull()
            fragment?.view != null
        }

        // The camera hands the screen's analyzer frames that show the code; the fourth one in a row captures it.
        val analyzer = ImageAnalysis::class.java.getDeclaredField("mSubscribedAnalyzer")
            .apply { isAccessible = true }.get(fragment!!.cameraController) as ImageAnalysis.Analyzer
        repeat(4) { frames ->
            analyzer.analyze(frame(code))
            AppTestSupport.waitFor { fragment!!.scanCount > frames }
        }
        assertEquals(code, fragment!!.scannedValue)
        // The camera is a device that Robolectric doesn't have: the photo it would take is handed
        // to the screen's capture listener as CameraX would hand it.
        val file = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "qr.jpg").apply { writeBytes(photo) }
        fragment!!.selfieCameraListener.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(file)), file)
        return activity
    }
}
