/*
 * Runs the login screen against BackendStandIn through a refused short number, a wrong OTP and a
 * correct one, then checks the stored tokens, the next screen and the server's rider record.
 */
package com.calvizo.onboarding.ui.auth.view

import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
class LoginActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun phoneAndOtpSignInSavesTokensAndOpensFormSelection() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        val phone = "9876543210"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        // A short number is refused before any call is made.
        login.phoneNumberField.setText("98765")
        login.binding.cbConfirmation.isChecked = true
        login.binding.loginSignupButton.performClick()
        // No OTP recorded for this number shows that no send request reached the server.
        assertEquals(null, BackendStandIn.lastOtp("98765"))

        login.phoneNumberField.setText(phone)
        login.binding.loginSignupButton.performClick()
        // Both conditions are needed: the tag shows the screen moved on, the OTP shows the server
        // got the request.
        AppTestSupport.waitFor { BackendStandIn.lastOtp(phone) != null && login.binding.loginSignupButton.tag == LoginActivity.AuthStep.VERIFY_OTP }

        // A wrong code keeps the rider on the login screen without tokens, the server's message on the phone field.
        val otp = BackendStandIn.lastOtp(phone)!!
        // Picks a code that cannot match: if the real OTP is 000000 the test sends 111111,
        // otherwise 000000.
        login.binding.otpView.setText(if (otp == "000000") "111111" else "000000")
        login.binding.loginSignupButton.performClick()
        // This exact text comes from the server's answer and ends up as the phone field's error.
        AppTestSupport.waitFor { login.phoneNumberField.error?.toString() == "Incorrect OTP, please try again" }
        assertTrue(login.phoneNumberField.isShown)
        assertEquals("", AppPreferences.getString("access_token", ""))

        // The error returns the screen to phone entry: the next tap asks for a new OTP.
        login.binding.loginSignupButton.performClick()
        // lastOtp is already set from the first send, so this wait in effect hinges on the tag
        // returning to VERIFY_OTP.
        AppTestSupport.waitFor { BackendStandIn.lastOtp(phone) != null && login.binding.loginSignupButton.tag == LoginActivity.AuthStep.VERIFY_OTP }
        // The newest OTP, from the second send.
        login.binding.otpView.setText(BackendStandIn.lastOtp(phone))
        login.binding.loginSignupButton.performClick()
        AppTestSupport.waitFor { login.isFinishing }

        assertNotEquals("", AppPreferences.getString("access_token", ""))
        assertNotEquals("", AppPreferences.getString("refresh_token", ""))
        assertEquals(FormSelectionActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // Signing in leaves a rider record on the server for this phone.
        assertTrue(BackendStandIn.rider(phone) != null)
    }
}
