package com.calvizo.onboarding.ui.webview

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.OnboardingApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class AppWebViewActivityTest {

    private fun open(): AppWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity::class.java)
            .putExtra("web_url", " https://aadhaar.example/session/1 ")
            .putExtra("idfy_callback_base_url", "https://aadhaar.example/done")
            .putExtra("aadhaar_verification_source", "SUREPASS")
        return Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun returns8AtTheCallbackUrlAnd7WithTheStatusOnBack() {
        val done = open()
        assertEquals("https://aadhaar.example/session/1", shadowOf(done.webView).lastLoadedUrl)
        done.webViewClient.onPageFinished(done.webView, "https://aadhaar.example/done?status=ok")
        assertEquals(8, shadowOf(done).resultCode)
        assertTrue(done.isFinishing)

        val left = open()
        left.onBackPressed()
        assertEquals(7, shadowOf(left).resultCode)
        assertTrue(shadowOf(left).resultIntent.hasExtra("idfy_request_class_object"))
    }
}
