/*
 * Tests the city step and its searchable list. openList waits for the step's page, taps Change and
 * follows the one deeplink the step started into the list fragment, then waits for five cities.
 * search types into the search bar and advances the main looper past the debounce before reading
 * the card titles; tap clicks the card that holds a title. The tests check close-match, cleared
 * and empty searches, single selection, and the toast for an unsaved city. They also check that
 * saving a city leads back to the step through a link, and that completing the step links on to
 * aadhaar_v2.
 */
package com.zomato.driver.zriderob.ui.videoassist.city

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16View
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.SnippetData3

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class SelectCityV2FragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /**
     * Returns the titles of the city cards only; other item types in the adapter are skipped.
     */
    private fun SelectCityV2ListFragment.search(text: String): List<String?> {
        baseBinding.searchBar.findViewById<EditText>(R.id.edittext).setText(text)
        // Without idling the main looper for two seconds the debounced search has not run yet and
        // the previous list would be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the search bar's debounce
        return adapter!!.items.filterIsInstance<SnippetBodyCardType16Data>().map { it.title?.text }
    }

    /**
     * Null until the adapter holds exactly one SnippetData3, so a wait can poll on it.
     */
    private fun SelectCityV2Fragment.city() = adapter?.items?.filterIsInstance<SnippetData3>()?.singleOrNull()?.titleData?.text?.toString()

    /** The city list, opened by a tap on the city row of the step's page. */
    private fun openList(step: SelectCityV2Fragment): SelectCityV2ListFragment {
        StepStart.waitFor({ step.selectCityViewModule.genericObLiveData.value }) { step.onboardingData != null }
        assertEquals("Select your city", step.city())
        StepStart.view(step.binding.rvVideo, "Change").performClick()
        // The Change tap must start exactly one ACTION_VIEW intent; single() fails on none or
        // several.
        val (_, list) = StepStart.follow(StepStart.links(step.requireActivity()).single(), SelectCityV2ListFragment::class.java)
        // The list loads asynchronously; it is usable once all five cities are in.
        StepStart.waitFor({ list.viewModel.genericObLiveData.value }) { list.cities.size == 5 }
        return list
    }

    /** Taps the city's card, as the rider does. */
    private fun SelectCityV2ListFragment.tap(title: String) {
        // view returns the TextView that shows the title; the loop climbs its parents up to the
        // card view, which is what handles the click.
        var card: View = StepStart.view(binding.rvCities, title)
        while (card !is SnippetBodyCardType16View) card = card.parent as View
        card.performClick()
    }

    @Test
    fun searchesTheListPicksAndSavesACityAndCompletesTheStep() {
        val list = openList(StepStart.open("9000001201", "select_city_v2", SelectCityV2Fragment::class.java).second)
        assertEquals(listOf("Mumbai"), list.search("mumb"))
        list.tap("Mumbai")
        // The pick is kept in the view model as the city's id, 2 for Mumbai.
        assertEquals(2, list.viewModel.cityId.value)

        // The page button saves the city; the step's link then opens its page again.
        list.baseBinding.toolbar.findViewById<View>(R.id.top_button).performClick()
        // The backend's record of the step, read below for the saved city_name and then for
        // completion.
        val step = BackendStandIn.rider("9000001201")!!.forms.values.single().steps.first { it.name == "select_city_v2" }
        StepStart.waitFor({ list.viewModel.saveCityResultLiveData.value }) { step.values["city_name"] == "Mumbai" }
        lateinit var back: Intent
        // After the save, the list screen starts the step's link, which is then followed back to
        // the step page.
        AppTestSupport.waitFor { shadowOf(list.requireActivity()).nextStartedActivity?.also { back = it } != null }
        val (home, cityStep) = StepStart.follow(back, SelectCityV2Fragment::class.java)
        AppTestSupport.waitFor { cityStep.onboardingData != null }
        assertEquals("Mumbai", cityStep.city())

        // With a saved city the bottom button is enabled.
        assertTrue(cityStep.binding.bottomButton.isEnabled)
        cityStep.binding.bottomButton.performClick()
        StepStart.waitFor({ cityStep.viewModel.completeStepResultLiveData.value }) { step.completed }
        lateinit var next: List<Intent>
        AppTestSupport.waitFor { StepStart.links(home.get()).also { next = it }.isNotEmpty() }
        // The only link started after completion names the next step, aadhaar_v2.
        assertEquals("aadhaar_v2", next.single().data!!.host)
    }

    @Test
    fun theSearchKeepsCloseMatchesAndShowsTheEmptyPageForNone() {
        val list = openList(StepStart.open("9000001202", "select_city_v2", SelectCityV2Fragment::class.java).second)
        assertEquals(listOf("Bengaluru"), list.search("bengluru")) // one letter missing
        list.search("") // cleared: the whole list again
        // An empty query shows all five city cards again.
        assertEquals(5, list.adapter!!.items.filterIsInstance<SnippetBodyCardType16Data>().size)
        list.search("xyzq")
        // With no match the empty view shows and the list container is hidden.
        assertEquals(View.VISIBLE, list.noContentView.visibility)
        assertEquals(View.GONE, list.baseBinding.container.visibility)
    }

    @Test
    fun aNewQuerySearchesEveryCityNotOnlyThoseTheLastQueryLeft() {
        val list = openList(StepStart.open("9000001204", "select_city_v2", SelectCityV2Fragment::class.java).second)
        assertEquals(listOf("Mumbai"), list.search("mumb"))
        // The rider changes the query to a city the first one hid.
        assertEquals(listOf("Pune"), list.search("pune"))
        // The second query finds Pune, so the empty view stays hidden.
        assertEquals(View.GONE, list.noContentView.visibility)
    }

    @Test
    fun theStepNeedsASavedCityAndOnlyTheLastPickedCityStaysSelected() {
        val (_, step) = StepStart.open("9000001203", "select_city_v2", SelectCityV2Fragment::class.java)
        AppTestSupport.waitFor { step.onboardingData != null }
        // No city has been saved yet, so the tap is refused with a toast instead of completing the
        // step.
        step.binding.bottomButton.performClick()
        AppTestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Select your city first", ShadowToast.getTextOfLatestToast())

        val list = openList(step)
        list.tap("Delhi NCR")
        list.tap("Pune")
        // After two taps only the last card is selected, and cityId holds Pune's id, 5.
        assertEquals(listOf("Pune"), list.adapter!!.items.filterIsInstance<SnippetBodyCardType16Data>().filter { it.isSelected == true }.map { it.title?.text })
        assertEquals(5, list.viewModel.cityId.value)
    }
}
