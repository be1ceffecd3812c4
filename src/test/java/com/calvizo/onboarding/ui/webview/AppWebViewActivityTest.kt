/*
 * One Robolectric test of AppWebViewActivity. It launches the activity with a padded URL, a
 * callback base and a verification source, and checks the URL the WebView loaded. It then presses
 * back and checks the result code and extra.
 */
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
        // web_url is padded with spaces on purpose; the assertion below expects it loaded without
        // them.
        val intent = Intent(RuntimeEnvironment.getApplication(), AppWebViewActivity::class.java)
            .putExtra("web_url", " https://aadhaar.example/session/1 ")
            .putExtra("idfy_callback_base_url", "https://aadhaar.example/done")
            .putExtra("aadhaar_verification_source", "SUREPASS")
        return Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun loadsTheTrimmedUrlAndReturns7WithTheStatusOnBack() {
        val left = open()
        assertEquals("https://aadhaar.example/session/1", shadowOf(left.webView).lastLoadedUrl)
        left.onBackPressed()
        // Back sets result code 7, not RESULT_OK or RESULT_CANCELED, and attaches the
        // "idfy_request_class_object" extra.
        assertEquals(7, shadowOf(left).resultCode)
        assertTrue(shadowOf(left).resultIntent.hasExtra("idfy_request_class_object"))
    }
}
