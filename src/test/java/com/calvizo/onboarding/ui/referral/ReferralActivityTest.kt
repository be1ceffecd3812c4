package com.calvizo.onboarding.ui.referral

import android.app.Activity
import androidx.core.view.isVisible
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.OnboardingApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.ActivityReferBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ReferralActivityTest {

    private fun binding(activity: ReferralActivity): ActivityReferBinding =
        ReferralActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as ActivityReferBinding

    @Test
    fun aCodeMatchingReferralCodeRegexIsSavedOnSubmitAndShownOnLogin() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvReferralCode.performClick()
        val opened = shadowOf(login).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, opened).setup().get()
        val binding = binding(activity)

        // referral_code_regex of the shipped defaults: 6 to 12 letters or digits; the field takes 6.
        binding.referralCodeInput.editText!!.setText("AB1")
        assertFalse(binding.submitButton.isEnabled)

        binding.referralCodeInput.editText!!.setText("RIDER2")
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()

        assertEquals("RIDER2", AppPreferences.getString("referral_code", ""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // Back on login, the applied code shows in place of the prompt.
        shadowOf(login).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(login.binding.referralAppliedState.isVisible)
        assertTrue("RIDER2" in login.binding.tvAppliedRc.text.toString())
    }
}
