/*
 * Drives the onboarding screens in order under Robolectric without touch events: open turns the
 * intent each screen last started into a running activity, the test acts on that activity's
 * binding, and AppTestSupport.waitFor idles the main looper while network calls to BackendStandIn
 * finish on other threads. Preferences are cleared and permissions granted before SplashActivity
 * is built, and each step depends on the previous activity having started the next one.
 */
package com.calvizo.onboarding

import android.Manifest
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import backend.BackendStandIn
import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.language.view.ChooseLanguageActivity
import com.calvizo.onboarding.ui.splash.view.SplashActivity
import unnamed.AppPreferences
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start command (`mvn test -Dtest=AppStart`): runs the app under Robolectric from
 * SplashActivity with the backend stand-in, and takes a new rider through the screens in turn
 * (language, introduction, phone and OTP sign-in, form selection, the first onboarding step),
 * printing each screen as it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class AppStart {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // BackendStartPlugin has usually started it already; start returns the base URL that
            // signIn also builds request URLs from, printed here for the run.
            println("backend stand-in at " + BackendStandIn.start())
        }
    }

    /**
     * Fails when [from] started nothing; otherwise builds the started class with that same intent
     * and runs setup, which takes it through create, start and resume to visible.
     */
    private fun open(from: Activity): Activity {
        // Reading nextStartedActivity removes the intent from the shadow's queue, so each started
        // screen is opened once.
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} opened no screen", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        println("screen: " + type.simpleName)
        return screen
    }

    @Test
    fun run() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        // These are the permissions the introduction screen asks for (see
        // AppIntroductoryActivityTest).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("screen: SplashActivity")

        val language = open(splash) as ChooseLanguageActivity
        // The list is measured and laid out by hand at 1080x1920; a RecyclerView creates view
        // holders only during layout, so without this findViewHolderForAdapterPosition(0) would
        // return null.
        language.binding.rvLanguage.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        language.binding.rvLanguage.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        language.binding.buttonProceed.performClick()

        val intro = open(language) as AppIntroductoryActivity
        intro.binding.button.performClick()

        val login = open(intro) as LoginActivity
        val phone = "9000000001"
        login.phoneNumberField.setText(phone)
        login.binding.cbConfirmation.isChecked = true
        login.binding.loginSignupButton.performClick()
        // The OTP request runs on OkHttp's threads; the loop idles the main looper until
        // BackendStandIn has recorded an OTP for this phone.
        AppTestSupport.waitFor { BackendStandIn.lastOtp(phone) != null }
        println("OTP from the stand-in: " + BackendStandIn.lastOtp(phone))
        // The button's tag becomes VERIFY_OTP once the screen has moved to code entry, so the next
        // click submits the code.
        AppTestSupport.waitFor { login.binding.loginSignupButton.tag == LoginActivity.AuthStep.VERIFY_OTP }
        login.binding.otpView.setText(BackendStandIn.lastOtp(phone))
        login.binding.loginSignupButton.performClick()
        // The login screen finishing is the sign-in's end; by then it has started the next screen,
        // which open takes.
        AppTestSupport.waitFor { login.isFinishing }

        val formSelection = open(login)
        // Form selection starts its next screen only after its own network call, so the test waits
        // by peeking, which leaves the intent queued for open to take.
        AppTestSupport.waitFor { shadowOf(formSelection).peekNextStartedActivity() != null }
        open(formSelection)
    }
}
