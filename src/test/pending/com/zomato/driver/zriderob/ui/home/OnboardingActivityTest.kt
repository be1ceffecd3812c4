package com.zomato.driver.zriderob.ui.home

import android.Manifest
import android.app.Application
import android.content.Intent
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    @Test
    fun asksTheServerForTheCurrentStepAndOpensIt() {
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        AppTestSupport.signIn("9000000011")
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        val step = BackendStandIn.rider("9000000011")!!.forms.values.single().steps.first { !it.completed }

        // Opened as form selection opens it, with no page_name: the step comes from the server.
        val activity = Robolectric.buildActivity(
            OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity
        ).setup().get()
        val shadow = shadowOf(activity)
        var next: Intent? = null
        AppTestSupport.waitFor {
            next = shadow.nextStartedActivity
            next != null
        }
        // The step's deeplink, or the step screen itself with the step's page_name.
        val opened = next!!.getStringExtra("page_name") ?: next!!.dataString.orEmpty()
        assertTrue(opened, opened == step.name || opened.startsWith("storeonboarding://${step.name}?step_id=${step.id}"))
    }
}
