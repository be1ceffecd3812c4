/*
 * Robolectric tests for the two web view screens. Each test builds a screen through open, which
 * starts the activity with a page address in the web_url extra, drains the main looper and fetches
 * the screen's fragment by tag. The test then feeds addresses to the fragment's handleUrl, or to
 * the web view's client, and checks the broadcasts, started activities, permission requests and
 * finishing state that follow. The ZPL screen acts on the action query parameter of its links, and
 * the plain screen routes tel, mailto, web and app links. Started activities are read from the
 * shadow activity's queue, and each read removes the intent it checks.
 */
package com.zomato.android.zcommons.webview.ui

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import com.calvizo.onboarding.OnboardingApplication
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.LocalBroadcastManager

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class WebViewScreensTest {

    /**
     * Starts the given screen with its page in the web_url extra and returns the activity with the
     * fragment found under tag. The cast throws if the fragment under that tag is not a
     * WebViewFragment.
     */
    private fun <A : WebViewActivity> open(type: Class<A>, tag: String): Pair<A, WebViewFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).putExtra("web_url", "https://rewards.example/zpl")
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // Drains posted work, such as fragment transactions and the page load, before the fragment
        // is looked up and the loaded address is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentByTag(tag) as WebViewFragment
    }

    @Test
    fun theZplScreenHostsItsFragmentAndDoesWhatItsLinksAsk() {
        val (activity, fragment) = open(ZPLWebViewActivity::class.java, "ZPLWebFragment")
        assertTrue(fragment is ZPLWebFragment)
        // The page of the intent loads in the screen's web view, whose link clicks the fragment routes.
        val webView = activity.findViewById<WebView>(com.calvizo.storeob.R.id.web_view)
        assertEquals("https://rewards.example/zpl", shadowOf(webView).lastLoadedUrl)

        // Records the action of each local broadcast matching the refresh crystal filter, so the
        // test can check that one zpl_crystal_refresh link sends exactly one.
        val refreshes = ArrayList<String?>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { refreshes.add(intent.action) }
        }, IntentFilter("action_refresh_crystal"))
        // Calls the deprecated String overload of shouldOverrideUrlLoading; true means the client
        // consumed the link instead of letting the web view load it.
        @Suppress("DEPRECATION")
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, "https://rewards.example/zpl?action=zpl_crystal_refresh"))
        // Local broadcasts are delivered through the main looper, so it is drained before the
        // receiver's list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("action_refresh_crystal"), refreshes)

        // share_content is URL-decoded, so Join%20me becomes Join me. It arrives as EXTRA_TEXT of
        // the intent wrapped inside a chooser.
        assertTrue(fragment.handleUrl("https://rewards.example/zpl?action=zpl_share&share_content=Join%20me"))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Join me", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A deeplink to redirect to is opened as the app opens links.
        assertTrue(fragment.handleUrl("https://rewards.example/zpl?action=zpl_redirect&redirect_url=storeonboarding%3A%2F%2Fhome"))
        // The redirect_url value is URL-decoded before it becomes the started intent's data.
        assertEquals("storeonboarding://home", shadowOf(activity).nextStartedActivity.dataString)

        // "go back" leaves the ZPL screen open.
        assertTrue(fragment.handleUrl("https://rewards.example/zpl?action=go_back"))
        // The ZPL screen stays open here, unlike the plain screen, whose back action finishes it
        // in the next test.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theWebScreenRoutesPhoneMailWebAndAppLinks() {
        // The plain screen registers its fragment under the WebViewFragment tag.
        val (activity, fragment) = open(WebViewActivity::class.java, "WebViewFragment")
        val app = RuntimeEnvironment.getApplication()
        // Telephony is switched on so tel links reach the permission check; a later test turns it
        // off to see neither a request nor a call.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true)

        // Without the call permission it is asked for and no call starts; with it the call starts.
        assertTrue(fragment.handleUrl("tel:9000000001"))
        // The first tel link only requests CALL_PHONE, which the shadow activity records as its
        // last request.
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        // Each read of nextStartedActivity removes what it returns. This first read allows no call
        // intent, and the second then requires the queue to be empty.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(activity).nextStartedActivity?.action)
        assertNull(shadowOf(activity).nextStartedActivity)
        // Granting the permission on the application shadow makes the same link start the call
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        assertTrue(fragment.handleUrl("tel:9000000001"))
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:9000000001", call.action to call.dataString)

        // The mailto link's address, cc, subject and body are split into extras on an rfc822
        // intent. The address and cc each become a one-element array.
        assertTrue(fragment.handleUrl("mailto:help@rider.example?subject=Payout&cc=ops@rider.example&body=Hi"))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf("help@rider.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertArrayEquals(arrayOf("ops@rider.example"), mail.getStringArrayExtra(Intent.EXTRA_CC))
        assertEquals("Payout" to "Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT) to mail.getStringExtra(Intent.EXTRA_TEXT))

        // A web address opens in a custom tab; a link into an app is left to the page.
        assertTrue(fragment.handleUrl("https://help.example/faq"))
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://help.example/faq", tab.action to tab.dataString)
        // handleUrl returns false for the app-scheme link, leaving it to the web view, and no
        // activity is started.
        assertFalse(fragment.handleUrl("storeonboarding://home"))
        assertNull(shadowOf(activity).nextStartedActivity)

        // The text goes to the system clipboard and is read back as the first item of the primary
        // clip.
        fragment.copyToClipboard("RIDER2")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("RIDER2", clipboard.primaryClip!!.getItemAt(0).text)

        // The plain web screen closes on "go back"; it knows no zpl action.
        fragment.onBackAction()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutTelephonyNoCallIsPlacedOrAskedFor() {
        // A fresh screen, so telephony is off before any tel link is handled.
        val (activity, fragment) = open(WebViewActivity::class.java, "WebViewFragment")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false)
        // The link is still consumed (true), but neither a permission request nor an intent
        // follows.
        assertTrue(fragment.handleUrl("tel:9000000001"))
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aSubscriptionOpensItsDeeplinkAndAnUnknownZplActionOpensAsAWebPage() {
        val (activity, fragment) = open(ZPLWebViewActivity::class.java, "ZPLWebFragment")
        // Records the type of each event the bus delivers to this subscriber of RefreshEvent.
        val refreshes = ArrayList<Any?>()
        unnamed.EventBus.subscribe(unnamed.RefreshEvent, object : unnamed.ValueReceiver<unnamed.Event<*>> {
            override fun accept(value: unnamed.Event<*>) { refreshes.add(value.type) }
        })
        // zpl_subscribed both posts RefreshEvent and starts its URL-decoded deeplink_url.
        assertTrue(fragment.handleUrl("https://rewards.example/zpl?action=zpl_subscribed&deeplink_url=storeonboarding%3A%2F%2Fplans"))
        assertEquals(listOf<Any?>(unnamed.RefreshEvent), refreshes)
        assertEquals("storeonboarding://plans", shadowOf(activity).nextStartedActivity.dataString)

        // An action the fragment does not know is started as a view of the whole address, and the
        // screen stays open.
        assertTrue(fragment.handleUrl("https://rewards.example/zpl?action=zpl_unknown"))
        assertEquals("https://rewards.example/zpl?action=zpl_unknown", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(activity.isFinishing)
    }
}
