/*
 * One Robolectric test from end to end. LoginActivity's referral prompt opens ReferralActivity,
 * and an invalid code then a valid one are typed. The result is handed back to login, which shows
 * the applied code. The rider signs in with the OTP the backend issued, and login's next intent
 * starts FormSelectionActivity. The test then checks that the backend recorded the code as the
 * rider's referrer.
 */
package com.calvizo.onboarding.ui.referral

import android.app.Activity
import androidx.core.view.isVisible
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /**
     * binding is a private field read by reflection, so renaming that field in ReferralActivity
     * breaks this test at run time.
     */
    private fun binding(activity: ReferralActivity): ActivityReferBinding =
        ReferralActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(activity) as ActivityReferBinding

    @Test
    fun aCodeTypedBeforeSignInIsShownOnLoginAndTheServerRecordsTheReferrer() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.tvReferralCode.performClick()
        // Login started the referral screen for a result. The same intent builds the screen and
        // later carries the result back, so request codes match.
        val opened = shadowOf(login).nextStartedActivityForResult.intent
        val activity = Robolectric.buildActivity(ReferralActivity::class.java, opened).setup().get()
        val binding = binding(activity)

        // referral_code_regex of the shipped defaults: 6 to 12 letters or digits; the field takes 6.
        binding.referralCodeInput.editText!!.setText("AB1")
        // Three characters is below the six-character minimum, so submit stays disabled.
        assertFalse(binding.submitButton.isEnabled)

        binding.referralCodeInput.editText!!.setText("ASHA24") // the code of the stand-in's rider 9000000001
        assertTrue(binding.submitButton.isEnabled)
        binding.submitButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)

        // Back on login, the applied code shows in place of the prompt.
        shadowOf(login).receiveResult(opened, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertTrue(login.binding.referralAppliedState.isVisible)
        assertTrue("ASHA24" in login.binding.tvAppliedRc.text.toString())

        // The rider signs in; form selection sends the code and the server records the referrer.
        val phone = "9000002701"
        login.phoneNumberField.setText(phone)
        // The confirmation checkbox is ticked before the button is pressed.
        login.binding.cbConfirmation.isChecked = true
        login.binding.loginSignupButton.performClick()
        // The button's tag tracks the auth step. Once it reads VERIFY_OTP and an OTP exists for
        // the phone, the same button submits the code.
        AppTestSupport.waitFor { BackendStandIn.lastOtp(phone) != null && login.binding.loginSignupButton.tag == LoginActivity.AuthStep.VERIFY_OTP }
        login.binding.otpView.setText(BackendStandIn.lastOtp(phone))
        login.binding.loginSignupButton.performClick()
        AppTestSupport.waitFor { login.isFinishing }
        // Form selection is built from the intent login started after sign-in.
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        assertEquals("ASHA24", BackendStandIn.rider(phone)!!.referredBy)
    }
}
