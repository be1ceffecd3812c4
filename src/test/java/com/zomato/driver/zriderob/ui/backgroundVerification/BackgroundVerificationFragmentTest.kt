package com.zomato.driver.zriderob.ui.backgroundVerification

import android.content.Intent
import android.view.View
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class BackgroundVerificationFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun showsTheStatusListAndItsButtonCompletesTheStep() {
        val (home, step) = StepStart.open("9000001401", "bg_verification", BackgroundVerificationFragment::class.java)
        StepStart.waitFor({ step.baseViewModel.genericObLiveData.value }) { step.onboardingData != null }
        val rows = step.adapter!!.items.filterIsInstance<ImageTitleSnippetType22Data>().map { "${it.titleData?.text}: ${it.subtitleData?.text}" }
        assertEquals(listOf("City: -", "Aadhaar: not started", "Police verification: in progress"), rows)
        assertEquals(View.GONE, step.binding.buttonContainer.visibility) // the page has no button_data

        StepStart.view(step.binding.rvBgv, "Continue").performClick()
        val backendStep = BackendStandIn.rider("9000001401")!!.forms.values.single().steps.first { it.name == "bg_verification" }
        StepStart.waitFor({ step.baseViewModel.completeStepResultLiveData.value }) { backendStep.completed }
        lateinit var next: List<Intent>
        AppTestSupport.waitFor { StepStart.links(home.get()).also { next = it }.isNotEmpty() }
        assertEquals("selfie_v2", next.single().data!!.host)
    }
}
