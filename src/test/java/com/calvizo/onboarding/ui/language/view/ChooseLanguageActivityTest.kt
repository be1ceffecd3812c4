/*
 * One Robolectric test of ChooseLanguageActivity. It taps the second language in the grid and
 * checks the saved code and the proceed button. It then checks that proceeding starts
 * AppIntroductoryActivity.
 */
package com.calvizo.onboarding.ui.language.view

import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity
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
class ChooseLanguageActivityTest {

    @Test
    fun tappingALanguageSavesItAndProceedOpensTheIntro() {
        val activity = Robolectric.buildActivity(ChooseLanguageActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val grid = activity.binding.rvLanguage
        // Without a measure and a layout, the RecyclerView creates no view holders and the lookup
        // below would return null.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)

        // The grid comes from supported_languages.json; the second row is Hindi.
        assertTrue(grid.adapter!!.itemCount >= 2)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The choice is stored under "language_key" in the locale manager's preferences.
        val stored = OnboardingApplication.localeManager!!.sharedPreferences.getString("language_key", null)
        assertEquals("hi", stored)
        // The tap on a language also enables proceed.
        assertTrue(activity.binding.buttonProceed.isEnabled)

        activity.binding.buttonProceed.performClick()
        assertEquals(AppIntroductoryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
