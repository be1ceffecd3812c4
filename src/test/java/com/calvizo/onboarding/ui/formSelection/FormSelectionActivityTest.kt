package com.calvizo.onboarding.ui.formSelection

import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
class FormSelectionActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun sendsThePendingReferralSavesTheFormIdAndOpensTheFirstStep() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000002")
        AppPreferences.putStringSync("referral_code", "ASHA2024")

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals("ASHA2024", BackendStandIn.rider("9000000002")!!.referredBy)
        val formId = AppPreferences.getString("form_id", "")
        assertNotEquals("", formId)
        assertEquals(formId, BackendStandIn.rider("9000000002")!!.forms.keys.single())
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
