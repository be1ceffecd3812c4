/*
 * Opens the bg_verification onboarding step through StepStart for two riders, against the backend
 * that AppTestSupport.startBackend starts once for the class. The first test checks the status
 * rows built from the page and the list's Continue button. The button is refused while the rider's
 * earlier answers are missing, and once the backend holds a city and a verified Aadhaar it
 * completes the step and leads to the next one. The second test checks the view class each row
 * gets and that tapping two rows runs their actions: a more-options sheet and an external link.
 */
package com.zomato.driver.zriderob.ui.backgroundVerification

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class BackgroundVerificationFragmentTest {

    companion object {
        /**
         * Runs once before any test here, so both riders are served by the same backend.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun showsTheStatusListAndItsButtonCompletesTheStepOnceTheRidersChecksAreIn() {
        val (home, step) = StepStart.open("9000001401", "bg_verification", BackgroundVerificationFragment::class.java)
        StepStart.waitFor({ step.baseViewModel.genericObLiveData.value }) { step.onboardingData != null }
        // Each status row becomes "title: subtitle"; a null title or subtitle would show as
        // "null", so "City: -" means the page sends a dash.
        val rows = step.adapter!!.items.filterIsInstance<ImageTitleSnippetType22Data>().map { "${it.titleData?.text}: ${it.subtitleData?.text}" }
        assertEquals(listOf("City: -", "Aadhaar: not started", "Police verification: in progress"), rows)
        assertEquals(View.GONE, step.binding.buttonContainer.visibility) // the page has no button_data

        // The earlier steps were passed over with nothing kept: the stand-in refuses the check.
        StepStart.view(step.binding.rvBgv, "Continue").performClick()
        StepStart.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Select your city first", ShadowToast.getTextOfLatestToast())

        // Once the rider's city and verified Aadhaar are kept, the button completes the step.
        val steps = BackendStandIn.rider("9000001401")!!.forms.values.single().steps
        steps.first { it.name == "select_city_v2" }.values["city_id"] = "1"
        steps.first { it.name == "aadhaar_v2" }.values["aadhaar_verified"] = "true"
        StepStart.view(step.binding.rvBgv, "Continue").performClick()
        val backendStep = steps.first { it.name == "bg_verification" }
        // First waits for the backend to mark bg_verification completed, then for the home
        // activity to start a link whose host names the next step.
        StepStart.waitFor({ step.baseViewModel.completeStepResultLiveData.value }) { backendStep.completed }
        lateinit var next: List<Intent>
        // next is filled inside the condition, so the list that met it is the one asserted and not
        // a second read.
        AppTestSupport.waitFor { StepStart.links(home.get()).also { next = it }.isNotEmpty() }
        assertEquals("selfie_v2", next.single().data!!.host)
    }

    @Test
    fun showsEachRiderSnippetOfThePageInItsOwnViewAndATapRunsItsAction() {
        val (home, step) = StepStart.open("9000001402", "bg_verification", BackgroundVerificationFragment::class.java)
        StepStart.waitFor({ step.baseViewModel.genericObLiveData.value }) { step.onboardingData != null }
        val list = step.binding.rvBgv
        StepStart.view(list, "Continue") // lays out every row
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // relies on the call above having laid out every row.
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        // Seven rows: a separator, three type 22 status rows, then types 89 and 32 and the type 12
        // button; the indices 3 and 5 below point into this order.
        assertEquals(
            listOf("GradientSeparatorView", "ImageTitleSnippetType22View", "ImageTitleSnippetType22View", "ImageTitleSnippetType22View",
                "ImageTagTitleSubtitleSnippetType89", "ImageTagTitleSubtitleSnippetType32", "ButtonSnippetType12View"),
            rows.map { it.javaClass.simpleName }
        )

        // The police row's top-right icon carries a more_bottom_sheet_data action: its sheet shows the options.
        rows[3].findViewById<View>(R.id.top_right_icon).performClick()
        var sheet: View? = null
        // sheet is filled inside the condition, so the view that met it is the one searched.
        AppTestSupport.waitFor { step.childFragmentManager.findFragmentByTag("OnboardingMoreSheet")?.view.also { sheet = it } != null }
        // all flattens a view tree depth first, parent before children, so the sheet's first
        // RecyclerView can be picked out of it.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // The sheet's list must hold a "Call support" entry.
        StepStart.view(all(sheet!!).filterIsInstance<RecyclerView>().first(), "Call support")

        // The type 32 row's open_external_web_view action opens its page outside the app.
        (rows[5] as ViewGroup).getChildAt(0).performClick() // the row's layout, which fills it
        // Exactly one intent is expected from the home activity, carrying the row's page address.
        assertEquals(listOf("https://example.org/background-checks"), StepStart.links(home.get()).map { it.dataString })
    }
}
