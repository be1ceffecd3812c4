/*
 * One Robolectric test of SplashActivity's routing. The stored access token and form id decide the
 * next screen: no token leads to language choice, a token alone to form selection, and both to
 * onboarding. Preferences are cleared once and then only added to, so the order of the three
 * checks matters.
 */
package com.calvizo.onboarding.ui.splash.view

import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.onboarding.ui.language.view.ChooseLanguageActivity
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /**
     * Builds a fresh splash on each call, so each one reads the preferences as they are now, and
     * returns the started activity's class name.
     */
    private fun nextScreen(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun appStartsAndSplashRoutesByStoredTokenAndFormId() {
        AppPreferences.preferences.edit().clear().commit()
        // Checks that the application's static context getter returns the instance Robolectric
        // created.
        assertEquals(RuntimeEnvironment.getApplication(), OnboardingApplication.getContext())

        assertEquals(ChooseLanguageActivity::class.java.name, nextScreen())

        AppPreferences.putStringSync("access_token", "token")
        // A token with no form id routes to form selection.
        assertEquals(FormSelectionActivity::class.java.name, nextScreen())

        AppPreferences.putStringSync("form_id", "7")
        // With both the token and the form id stored, onboarding opens.
        assertEquals(OnboardingActivity::class.java.name, nextScreen())
    }
}
