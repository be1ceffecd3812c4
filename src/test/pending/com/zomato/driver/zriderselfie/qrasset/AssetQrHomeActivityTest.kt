package com.zomato.driver.zriderselfie.qrasset

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.google.mlkit.vision.barcode.common.Barcode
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
            fragment!!.barcodeListener.onBarcodesScanned(listOf(Barcode(Barcode.Content("BAG123456"))), frame)
            AppTestSupport.waitFor { true }
        }
        AppTestSupport.waitFor { "BAG123456" in BackendStandIn.rider("9000000012")!!.qrCodes }
        assertTrue(BackendStandIn.rider("9000000012")!!.qrCodes.contains("BAG123456"))
    }
}
