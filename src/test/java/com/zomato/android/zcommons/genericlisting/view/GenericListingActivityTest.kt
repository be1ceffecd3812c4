package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences
import unnamed.Resource2

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericListingActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }

        /** The texts that the rows of the listing show, in order, once the list is laid out. */
        fun shown(rows: RecyclerView?): List<String> {
            rows!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, 10000)
            return texts(rows)
        }

        fun texts(view: View?): List<String> = when (view) {
            is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** The listing screen as GenericListingOpener starts it: the listing URL, its query and the commons tag. */
    private fun open(pageType: String): GenericListingFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericListingActivity::class.java)
            .putExtra("GENERIC_URL", "v2/generic-listing-page")
            .putExtra("GENERIC_QUERY_PARAMS", "page_type=$pageType")
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val activity = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as GenericListingFragment
    }

    private fun openDocuments(): GenericListingFragment =
        open("documents").also { fragment -> AppTestSupport.waitFor { "Aadhaar card" in shown(fragment.recyclerView) } }

    @Before
    fun signIn() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000001")
    }

    @Test
    fun showsTheSnippetsOfTheListingPage() {
        val fragment = openDocuments()
        assertEquals(listOf("Aadhaar card", "Verified", "PAN card", "Uploaded"), shown(fragment.recyclerView).take(4))
        // A text snippet (type 3) row closes the page.
        assertEquals("Documents are checked within a day", shown(fragment.recyclerView).last())
    }

    @Test
    fun thePagesHeaderShowsInTheToolbarWhoseBackIconClosesThePage() {
        val fragment = openDocuments()
        val activity = fragment.activity as GenericListingActivity
        val toolbar = activity.supportActionBar?.customView as ZToolBar
        assertEquals("My documents", toolbar.singleTitle.text.toString())
        assertTrue(toolbar.singleTitle.isShown)
        toolbar.leftIconContainer.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowsDeleteActionDeletesTheDocumentAndASecondDeleteShowsTheFailure() {
        val fragment = openDocuments()
        val rows = fragment.recyclerView!!
        val licence = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Driving licence" in texts(it) }
        licence.performClick()
        // The stand-in answers the delete with its response action.
        AppTestSupport.waitFor { fragment.viewModel?.liveActionItem?.value != null }
        assertFalse("Driving licence" in shown(openDocuments().recyclerView))

        // The stand-in no longer has it: the failure toast shows.
        licence.performClick()
        AppTestSupport.waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPageWithoutAHeaderShowsItsRowsAndItsPollingDataPollsThePage() {
        val fragment = open("polling")
        // The page has no header and no pull-to-refresh, so its polling data starts a poll of the same page.
        AppTestSupport.waitFor { (fragment.viewModel?.trackingEvent?.value as Resource2<*>?)?.status == Resource2.Status2.SUCCESS }
        assertEquals(listOf("Your documents are being checked"), shown(fragment.recyclerView))
    }

    @Test
    fun aListingPageTheBackendDoesNotHaveShowsTheErrorOverlay() {
        val fragment = open("no_such_page")
        // 2 is the loader, 1 the error.
        AppTestSupport.waitFor { (fragment.viewModel?.contentState?.value as NitroOverlayData?)?.overlayType == 1 }
        assertEquals(emptyList<String>(), shown(fragment.recyclerView))
    }
}
