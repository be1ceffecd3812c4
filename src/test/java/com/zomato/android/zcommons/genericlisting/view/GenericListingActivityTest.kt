/*
 * Robolectric tests cover GenericListingActivity with its listing URL, page_type query and commons
 * tag as extras, and reach the GenericListingFragment placed in android.R.id.content. Each test
 * starts with cleared static preferences and rider 9000000001 signed in. openDocuments then signs
 * in another phone and sends the Aadhaar and selfie steps straight to BackendStandIn over OkHttp,
 * so that the "documents" page has rows to show. The tests read what the screen shows through
 * shown, which lays the RecyclerView out and collects every non-empty TextView text in view order.
 * They cover row rendering, the toolbar header, a row's delete action, the polling page and the
 * error overlay.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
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
            // Runs once for the class; BackendStandIn.start() later gives the same backend's base
            // URL for the direct calls.
            AppTestSupport.startBackend()
        }

        /** The texts that the rows of the listing show, in order, once the list is laid out. */
        fun shown(rows: RecyclerView?): List<String> {
            // The width is exact and the height is at most 10000, so the layout binds every row
            // that fits into that height, not just a screen's worth.
            rows!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, 10000)
            return texts(rows)
        }

        /**
         * Walks the tree depth-first in child order; for example, a row with a "Selfie" title, an
         * empty subtitle and an "uploaded" label gives ["Selfie", "uploaded"], because empty texts
         * are dropped and views that are not TextViews give nothing.
         */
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
        // setup() runs create, start and resume, which adds the listing fragment and starts its
        // fetch.
        val activity = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as GenericListingFragment
    }

    /**
     * Signs the phone in, verifies its Aadhaar and uploads a selfie at the stand-in through the calls
     * that the steps' screens make, and opens the rider's documents.
     */
    private fun openDocuments(phone: String): GenericListingFragment {
        AppTestSupport.signIn(phone)
        val client = OkHttpClient()
        // Every call carries the access_token that signIn saved in the preferences (the !! fails
        // if it is missing), parses the body as JSON, and closes the response through use.
        fun call(path: String, method: String = "GET", body: RequestBody? = null): JSONObject = client.newCall(
            Request.Builder().url(BackendStandIn.start() + path).method(method, body)
                .header("access_token", AppPreferences.preferences.getString("access_token", null)!!).build()
        ).execute().use { JSONObject(it.body!!.string()) }
        // An empty POST creates the rider's onboarding form; its id from data.id is part of each
        // step's path.
        val form = call("api/v1/onboarding/form?form_type=rider", "POST", "".toRequestBody()).getJSONObject("data").getString("id")
        // Starting the Aadhaar step returns a redirect_url, and a GET on that URL plus "/allow"
        // completes the verification.
        val aadhaar = call("api/v1/onboarding/form/$form/step/aadhaar_v2", "PATCH", """{"type": "aadhaar_init"}""".toRequestBody("application/json".toMediaType()))
        client.newCall(Request.Builder().url(aadhaar.getJSONObject("data").getString("redirect_url") + "/allow").build()).execute().close()
        // The selfie step gives a presigned URL, and a PUT of three bytes as image/jpeg stands for
        // the uploaded photo.
        val upload = call("api/v1/onboarding/form/$form/step/selfie_v2/presigned_url").getJSONObject("data").getString("url")
        client.newCall(Request.Builder().url(upload).put(byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        // The fetch is asynchronous, so the page is re-laid out until the Aadhaar row appears.
        return open("documents").also { fragment -> AppTestSupport.waitFor { "Aadhaar card" in shown(fragment.recyclerView) } }
    }

    @Before
    fun signIn() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000001")
    }

    @Test
    fun showsTheSnippetsOfTheListingPage() {
        val fragment = openDocuments("9000001601")
        // The first four texts are the two document rows, each with its title followed by its
        // status.
        assertEquals(listOf("Aadhaar card", "verified", "Selfie", "uploaded"), shown(fragment.recyclerView).take(4))
        // A text snippet (type 3) row closes the page.
        assertEquals("Documents are checked within a day", shown(fragment.recyclerView).last())
    }

    @Test
    fun thePagesHeaderShowsInTheToolbarWhoseBackIconClosesThePage() {
        val fragment = openDocuments("9000001602")
        val activity = fragment.activity as GenericListingActivity
        // The activity shows a ZToolBar as the action bar's custom view; the cast fails if any
        // other view is set there.
        val toolbar = activity.supportActionBar?.customView as ZToolBar
        assertEquals("My documents", toolbar.singleTitle.text.toString())
        assertTrue(toolbar.singleTitle.isShown)
        toolbar.leftIconContainer.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowsDeleteActionDeletesTheDocumentAndASecondDeleteShowsTheFailure() {
        val fragment = openDocuments("9000001603")
        val rows = fragment.recyclerView!!
        // Picks the first laid-out row whose texts include "Selfie"; first throws if there is
        // none.
        val selfie = (0 until rows.childCount).map { rows.getChildAt(it) }.first { "Selfie" in texts(it) }
        // Tapping the selfie row sends its delete call.
        selfie.performClick()
        // The stand-in answers the delete with its response action.
        AppTestSupport.waitFor { fragment.viewModel?.liveActionItem?.value != null }
        // A second listing is opened, which fetches the page again, to check that the selfie row
        // is gone there.
        val again = open("documents")
        AppTestSupport.waitFor { "Aadhaar card" in shown(again.recyclerView) }
        assertFalse("Selfie" in shown(again.recyclerView))

        // The stand-in no longer has it: the failure toast shows.
        selfie.performClick()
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
        // No rows are shown; the overlay alone shows the error.
        assertEquals(emptyList<String>(), shown(fragment.recyclerView))
    }
}
