package com.zomato.driver.zriderob.ui.home

import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import org.robolectric.annotation.Config
import unnamed.ArrayUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class OnboardingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @After
    fun noPushToken() {
        FirebaseMessaging.registrationToken = null
    }

    @Test
    fun asksTheServerForTheCurrentStepAndOpensIt() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000011")
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        val step = BackendStandIn.rider("9000000011")!!.forms.values.single().steps.first { !it.completed }

        // Opened as form selection opens it, with no page_name and no location permission: the
        // step comes from the server, and its deeplink's screen is shown with the deeplink's step_id;
        // the device's push token (as the messaging service gives it) is registered with the server.
        FirebaseMessaging.registrationToken = "push-token-11"
        val activity = Robolectric.buildActivity(
            OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity
        ).setup().get()
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) != null }
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals(ArrayUtils.createFragmentForStep(step.name)!!.javaClass, shown.javaClass)
        assertEquals(step.id, activity.intent.getStringExtra("step_id"))
        AppTestSupport.waitFor { BackendStandIn.rider("9000000011")!!.fcmToken != null }
        assertEquals("push-token-11", BackendStandIn.rider("9000000011")!!.fcmToken)
    }
}
