package com.zomato.driver.zriderselfie.qrasset

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.camera.core.ImageCapture
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import java.lang.reflect.Proxy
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

    @Test
    fun linksTheScannedBagQrToTheRider() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.CAMERA)
        AppTestSupport.signIn("9000000012")
        val intent = Intent(RuntimeEnvironment.getApplication(), AssetQrHomeActivity::class.java)
            .putExtra("flow", "linking")
        val activity = Robolectric.buildActivity(AssetQrHomeActivity::class.java, intent).setup().get()
        var fragment: QrAssetFragment? = null
        AppTestSupport.waitFor {
            fragment = activity.supportFragmentManager.fragments.filterIsInstance<QrAssetFragment>().firstOrNull()
            fragment?.view != null
        }

        // The analyzer reports the same code in consecutive frames; the fourth one captures it.
        val frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        repeat(4) {
            fragment!!.barcodeListener.onBarcodesScanned(listOf(qrCode("BAG123456")), frame)
            AppTestSupport.waitFor { true }
        }
        // The camera is a device that Robolectric doesn't have: the photo it would take is handed
        // to the screen's capture listener as CameraX would hand it.
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "qr.jpg").apply { writeBytes(ByteArray(1)) }
        fragment!!.selfieCameraListener.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)), photo)
        AppTestSupport.waitFor { "BAG123456" in BackendStandIn.rider("9000000012")!!.qrCodes }
        assertTrue(BackendStandIn.rider("9000000012")!!.qrCodes.contains("BAG123456"))
    }
}
