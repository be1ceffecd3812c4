package com.zomato.driver.zriderob.ui.base

import android.content.Intent
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class BaseOnboardingFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        AppTestSupport.signIn("9000000015")
        // A step opened as its deeplink opens it, with its page_name.
        val intent = Intent(RuntimeEnvironment.getApplication(), OnboardingActivity::class.java)
            .putExtra("page_name", "select_city_v2_list")
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        val step = activity.supportFragmentManager.fragments.filterIsInstance<BaseOnboardingFragment<*>>().single()

        // What the more-options sheet's logout option does.
        step.baseViewModel.obLogout()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals("", AppPreferences.getString("access_token", ""))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(listOf("storeonboarding://login"), started.mapNotNull { it.dataString }.filter { it.endsWith("://login") })
    }
}
