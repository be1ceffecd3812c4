/*
 * Drives the Aadhaar step under Robolectric against a backend started once for the class. verify
 * opens the step through StepStart and taps the row's button, then checks that the web view starts
 * on this rider's consent page. It fetches the answer's callback URL over HTTP and reports that
 * page as finished in the web view, then hands the web view's result to the onboarding activity.
 * The two tests read the step's status row and check the outcomes: an allowed answer lets Continue
 * complete the step and link on, and a denied one keeps it open and stops polling once the screen
 * stops.
 */
package com.zomato.driver.zriderob.ui.videoassist.aadhaar

import android.content.Intent
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.webview.AppWebViewActivity
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.SnippetData3

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class AadhaarV2FragmentTest {

    /**
     * Runs once before all tests; each test then uses its own phone number, so each gets its own
     * rider from BackendStandIn.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /**
     * Null while the adapter is unset or does not hold exactly one SnippetData3, so waits that
     * compare it simply keep polling.
     */
    private fun AadhaarV2Fragment.status() = adapter?.items?.filterIsInstance<SnippetData3>()?.singleOrNull()?.subtitleData?.text?.toString()

    /**
     * Taps the Aadhaar row's button and answers on the consent page that the web view is opened on;
     * at the callback URL that the answer leads to, the web view closes with result 8.
     */
    private fun verify(phone: String, answer: String): Triple<ActivityController<OnboardingActivity>, AadhaarV2Fragment, BackendStandIn.Step> {
        val (home, step) = StepStart.open(phone, "aadhaar_v2", AadhaarV2Fragment::class.java)
        // The step's data loads asynchronously; the live data value is reported only if the wait
        // times out.
        StepStart.waitFor({ step.viewModel.genericObLiveData.value }) { step.onboardingData != null }
        assertEquals("Status: not started", step.status())
        StepStart.view(step.binding.rvVideo, "Verify Aadhaar").performClick()
        lateinit var web: Intent
        // Takes the first activity the onboarding screen starts after the tap; the next line
        // requires it to be the web view.
        StepStart.waitFor({ step.viewModel.aadhaarRedirectLiveData.value }) { shadowOf(home.get()).nextStartedActivity?.also { web = it } != null }
        assertEquals(AppWebViewActivity::class.java.name, web.component!!.className)
        val backendStep = BackendStandIn.rider(phone)!!.forms.values.single().steps.first { it.name == "aadhaar_v2" }
        val url = web.getStringExtra("web_url")!!
        // The page URL must end in the aadhaar_session value the backend stored on this rider's
        // step.
        assertEquals(BackendStandIn.baseUrl + "aadhaar/" + backendStep.values["aadhaar_session"], url)
        val page = Robolectric.buildActivity(AppWebViewActivity::class.java, web).setup().get()
        // Fetches the consent page with the answer appended to it and takes the first url= value,
        // up to a double quote, from the body as the callback URL.
        val callback = OkHttpClient().newCall(Request.Builder().url("$url/$answer").build()).execute()
            .use { Regex("url=([^\"]+)").find(it.body!!.string())!!.groupValues[1] }
        // Reporting the callback page as finished is what makes the web view set its result and
        // finish.
        page.webViewClient.onPageFinished(page.webView, callback)
        assertEquals(8, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
        // Robolectric does not pass results between activities, so the web view's result is handed
        // to the onboarding screen by hand.
        shadowOf(home.get()).receiveResult(web, 8, shadowOf(page).resultIntent)
        return Triple(home, step, backendStep)
    }

    @Test
    fun getsTheLinkOpensTheWebViewOnItAndPollsForTheResult() {
        val (home, step, backendStep) = verify("9000001301", "allow")
        // The web view's result reloads the step page, which shows the verification.
        StepStart.waitFor({ step.status() }) { step.status() == "Status: verified" }

        StepStart.view(step.binding.rvVideo, "Continue").performClick()
        // Completion is read from the backend's step, not from the screen.
        StepStart.waitFor({ step.viewModel.completeStepResultLiveData.value }) { backendStep.completed }
        lateinit var next: List<Intent>
        // Collects the ACTION_VIEW intents the screen started; the host of the only one names the
        // next step.
        AppTestSupport.waitFor { StepStart.links(home.get()).also { next = it }.isNotEmpty() }
        assertEquals("bg_verification", next.single().data!!.host)
    }

    @Test
    fun aRefusedVerificationKeepsTheStepOpenAndPollingStopsWithTheScreen() {
        val (home, step, backendStep) = verify("9000001302", "deny")
        StepStart.waitFor({ step.status() }) { step.status() == "Status: failed" }
        StepStart.view(step.binding.rvVideo, "Continue").performClick()
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Verify your Aadhaar first", ShadowToast.getTextOfLatestToast())
        assertEquals(false, backendStep.completed)

        home.pause().stop() // the screen goes to the background
        // Stopping the screen must clear the fragment's polling job.
        assertNull(step.pollingJob)
    }
}
