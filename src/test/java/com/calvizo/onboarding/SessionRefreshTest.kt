package com.calvizo.onboarding

import backend.BackendStandIn
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SessionRefreshTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun anExpiredAccessTokenIsRotatedAndTheCallGoesOn() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000003")
        val expired = AppPreferences.getString("access_token", "")
        BackendStandIn.expireAccessTokens()

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.isFinishing }

        assertNotEquals(expired, AppPreferences.getString("access_token", ""))
        assertNotEquals("", AppPreferences.getString("form_id", ""))
    }
}
