/*
 * Robolectric test of DeeplinkRouter. Each link is sent as an ACTION_VIEW intent, and the test
 * reads the next activity the router starts. A step_id that fails the digits-only check sends the
 * rider to SplashActivity with a cleared task. A valid link is routed by its host to a handler
 * that opens OnboardingActivity with the link's parameters.
 */
package com.calvizo.onboarding.utils.deeplink

import android.content.Intent
import android.net.Uri
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.splash.view.SplashActivity
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class DeeplinkRouterTest {

    /**
     * Returns null if the router started nothing; the test asserts non-null with !!.
     */
    private fun open(link: String): Intent? {
        val router = Robolectric.buildActivity(
            DeeplinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        ).setup().get()
        return shadowOf(router).nextStartedActivity
    }

    @Test
    fun linksAreCheckedAgainstStepIdRegexAndRoutedThroughTheHandlers() {
        // Preferences are not cleared here, so this token stays stored for both links.
        AppPreferences.putStringSync("access_token", "token")

        // step_id_regex of the shipped defaults takes digits only: anything else is unsafe.
        val unsafe = open("storeonboarding://aadhaar_v2?step_id=1;drop")!!
        assertEquals(SplashActivity::class.java.name, unsafe.component!!.className)
        // Masks the flags so only the clear-task bit is checked, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, unsafe.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // The onboarding handler of the registry opens the form with the link's parameters.
        val routed = open("warehouseonboarding://onboarding?step_id=12&form_id=3")!!
        assertEquals(OnboardingActivity::class.java.name, routed.component!!.className)
        // The handler passes the host as page_name and step_id as the string "12".
        assertEquals("onboarding", routed.getStringExtra("page_name"))
        assertEquals("12", routed.getStringExtra("step_id"))
    }
}
