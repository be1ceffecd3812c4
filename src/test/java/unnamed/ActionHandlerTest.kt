/*
 * Runs server actions through the app's action handler under Robolectric. Gson parses action JSON
 * into ActionItemData, whose "type" names the key that holds the typed actionData. The handler
 * registered at app start then performs the action on a bare Activity or a real screen. The
 * outcomes are read back from shadows: started intents, dialogs, toasts and finishing state. Tests
 * that reach the network sign in through AppTestSupport first, then poll with waitFor until the
 * asynchronous result lands.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.CommonsKitCommunicatorImpl
import com.calvizo.onboarding.OnboardingApplication
import com.google.gson.Gson
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivityTest
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ActionHandlerTest {

    /**
     * A field initializer, so JUnit builds a fresh Activity for each test method; the intents it
     * starts are queued on its shadow.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Parses a server action by its type and hands it to the action handler that the app registers at start. */
    private fun perform(json: String, prepare: (ActionItemData) -> Unit = {}): ActionItemData {
        val action = Gson().fromJson(json, ActionItemData::class.java)
        // prepare runs after parsing and before performing, so a test can attach a completion
        // listener to the parsed action data before the handler reads it.
        prepare(action)
        (TrackingRegistry.logger as ActionHandler).performAction(activity, action)
        return action
    }

    @Test
    fun clickedDeeplinkActionIsParsedByTypeAndOpened() {
        val action = perform("""{"type": "deeplink", "deeplink": {"url": "storeonboarding://form"}}""")
        assertTrue(action.actionData is DeeplinkActionData)

        // nextStartedActivity removes and returns the next queued intent, here the one that the
        // deeplink action started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("storeonboarding://form", started.dataString)
    }

    @Test
    fun anUpdateSnippetActionParsesWithTheItemItCarries() {
        // The item is the snippet data class, not the SnippetData interface, which Gson can't create.
        val action = Gson().fromJson(
            """{"type": "update_snippet", "update_snippet": {"id": "row", "item": {"id": "row", "quantity": 2}}}""",
            ActionItemData::class.java
        )
        // Reading quantity 2 back shows that the nested item was deserialized with its fields
        // rather than dropped.
        assertEquals(2, (action.actionData as UpdateSnippetActionData).rvItemData?.quantity)
    }

    @Test
    fun aRefreshPagesActionParsesEachPageByItsType() {
        val action = Gson().fromJson(
            """{"type": "refresh_pages", "refresh_pages": [{"type": "generic_listing", "generic_listing": {}}]}""",
            ActionItemData::class.java
        )
        // refresh_pages carries a JSON array, so actionData is a List. Each element is itself
        // typed, and the generic_listing page gives a GenericRefreshData even with an empty body.
        assertTrue(((action.actionData as List<*>).single() as RefreshPagesData).refreshPageData is GenericRefreshData)
    }

    @Test
    fun theBagQrScreensContactSupportDialsTheNumberAndCallsItOnceThePermissionIsGranted() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000001502")
        val app = RuntimeEnvironment.getApplication()
        // CAMERA is granted before the screen is built. CALL_PHONE stays ungranted until after the
        // first click, which is what makes that click dial rather than call.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, AssetQrHomeActivity::class.java).putExtra("flow", "linking")
        val screen = Robolectric.buildActivity(AssetQrHomeActivity::class.java, intent).setup().get()
        lateinit var support: View
        // Polls until the QrAssetFragment has a view and its contact-support button has bound data
        // with a click action; the check also captures that button in support.
        AppTestSupport.waitFor {
            val fragment = screen.supportFragmentManager.fragments.filterIsInstance<QrAssetFragment>().firstOrNull()
            fragment?.view != null && fragment.binding.textContactSupport.also { support = it }.currentData?.clickAction != null
        }
        // Drains started intents, skipping any that are not tel: links. generateSequence stops at
        // the first null, so first() throws if no dial or call intent was started.
        fun placed(): Intent = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.data?.scheme == "tel" }

        // The page's call action reaches the app's action handler.
        support.performClick()
        assertEquals(Intent.ACTION_DIAL to "tel:18001030000", placed().let { it.action to it.dataString })

        // Once CALL_PHONE is granted, the same click places the call directly instead of opening
        // the dialer.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's debounce
        support.performClick()
        assertEquals(Intent.ACTION_CALL to "tel:18001030000", placed().let { it.action to it.dataString })
    }

    @Test
    fun aListingRowOpensAnotherListingAndItsAlertsButtonClosesThePage() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000001503")
        // The intent carries the listing URL, the query params selecting the actions page, and the
        // commons kit tag registered at app start.
        val intent = Intent(RuntimeEnvironment.getApplication(), GenericListingActivity::class.java)
            .putExtra("GENERIC_URL", "v2/generic-listing-page")
            .putExtra("GENERIC_QUERY_PARAMS", "page_type=actions")
            .putExtra("KeyCommonsTag", CommonsKitCommunicatorImpl.COMMONS_TAG)
        val listing = Robolectric.buildActivity(GenericListingActivity::class.java, intent).setup().get()
        // The listing fragment sits in android.R.id.content. Its recyclerView is read once, and
        // rows filling in later appear in that same view.
        val rows = (listing.supportFragmentManager.findFragmentById(android.R.id.content) as GenericListingFragment).recyclerView
        // Seeing the Done row means the actions page has loaded.
        AppTestSupport.waitFor { "Done" in GenericListingActivityTest.shown(rows) }
        // Finds the first attached child view whose texts contain the given text; only rows that
        // are laid out can be found.
        fun row(text: String) = (0 until rows!!.childCount).map { rows.getChildAt(it) }.first { text in GenericListingActivityTest.texts(it) }

        row("My documents").performClick()
        // Tapping the row starts another GenericListingActivity for page_type=documents instead of
        // reloading this page.
        val opened = shadowOf(listing).nextStartedActivity
        assertEquals(GenericListingActivity::class.java.name to "page_type=documents",
            opened.component!!.className to opened.getStringExtra("GENERIC_QUERY_PARAMS"))

        // The alert's positive button carries dismiss_page.
        row("Done").performClick()
        AppTestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The page must still be open while the alert shows, so the finish that follows comes from
        // the positive button and not from the row click.
        assertFalse(listing.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppTestSupport.waitFor { listing.isFinishing }
    }

    @Test
    fun aUrlInBrowserActionOpensTheUrlInChrome() {
        perform("""{"type": "url_in_browser", "url_in_browser": {"url": "https://example.org/help"}}""")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/help", started.dataString)
        // The browser intent is pinned to one package rather than left to the system's choice.
        assertEquals("com.android.chrome", started.`package`)
    }

    @Test
    fun anApiActionCallsItsUrlWithItsParamsAndHandsTheAnswerToItsListener() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000001501")
        var answer: String? = null
        // The url arrives percent-encoded (%2F for the slash), and params is a JSON object given
        // as a string. The listener records either the body or the failure text, so waitFor ends
        // on both outcomes.
        perform(
            """{"type": "api", "api": {"url": "v2%2Fgeneric-listing-page", "params": "{\"page_type\": \"documents\"}"}}"""
        ) { action ->
            (action.actionData as ApiActionData).completionListener = object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    answer = response.body()?.string()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    answer = t.toString()
                }
            }
        }
        AppTestSupport.waitFor { answer != null }
        // The answer doubles as the assertion message, so a failed check shows the body or
        // exception actually received.
        assertTrue(answer, answer!!.contains("My documents"))
    }

    @Test
    fun anApiActionWithoutParamsCallsItsUrlAndHandsTheAnswerToItsListener() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000001504")
        var answer: String? = null
        // Same as the previous test, but the action has no params field.
        perform("""{"type": "api", "api": {"url": "v2%2Fgeneric-listing-page"}}""") { action ->
            (action.actionData as ApiActionData).completionListener = object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    answer = response.body()?.string()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    answer = t.toString()
                }
            }
        }
        AppTestSupport.waitFor { answer != null }
        // The stand-in's listing page is the documents page when no page_type is given.
        assertTrue(answer, answer!!.contains("My documents"))
    }

    @Test
    fun anApiCallWithASuccessActionToastsNoKitTag() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000001505")
        var answer: String? = null
        val data = ApiCallActionData("v2/generic-listing-page", successAction = ActionItemData("dismiss_page"))
        // Either callback sets answer, so waitFor ends whether the call succeeds or fails.
        ApiCallUtils.performApiCall(CommonsKitCommunicatorImpl.COMMONS_TAG, data, object : ResultCallback5<Any?> {
            override fun onSuccess(result: Any?) { answer = "success" }
            override fun onFailure(error: Throwable?) { answer = "failure" }
        })
        AppTestSupport.waitFor { answer != null }
        assertEquals("success", answer)
        // If no toast was shown, getTextOfLatestToast gives null, which also differs from the tag.
        assertNotEquals(CommonsKitCommunicatorImpl.COMMONS_TAG, ShadowToast.getTextOfLatestToast())
    }
}
