/*
 * Robolectric tests that drive DownloadApkActivity through the shadow DownloadManager. Each test
 * launches the activity with an AppDownload extra, and setup() runs it through resume, so the
 * download is already enqueued when open() returns. The first test then edits that shadow
 * request's sizes and status to steer the screen. The second presses back and cancels through the
 * generic sheet. The third disables the downloads provider before launch and counts the dialogs
 * shown.
 */
package com.calvizo.onboarding.ui.downloadApk

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.calvizo.storeob.R
import com.library.zomato.uikit.base.ui.GenericBottomSheet
import com.zomato.ui.atomiclib.atom.ZTextView
import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.core.downloadapk.model.AppDownload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class DownloadApkActivityTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only compared with the enqueued request's URI. The shadow manager records the request and
     * the tests set its progress by hand.
     */
    private val url = "http://127.0.0.1:1/apk/Storeops.apk"
    /**
     * A getter, so each use shadows the system service again. It is the same service, so request
     * state carries across calls within a test.
     */
    private val manager get() = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /**
     * The intent carries the AppDownload under "APP_DOWNLOAD", with the cache directory as its
     * last argument. setup() moves the activity through create, start and resume before get()
     * returns it.
     */
    private fun open(): DownloadApkActivity = Robolectric.buildActivity(
        DownloadApkActivity::class.java,
        Intent(context, DownloadApkActivity::class.java)
            .putExtra("APP_DOWNLOAD", AppDownload("Storeops.apk", "1", "Download", url, context.cacheDir.path))
    ).setup().get()

    @Test
    fun theApkIsRequestedItsProgressShowsAndTheFinishedDownloadEndsWithOk() {
        val activity = open()
        // Exactly one request must exist straight after setup, so enqueueing happens during the
        // lifecycle and not on a later event.
        assertEquals(1, manager.requestCount)
        // downloadId is the id the activity kept from enqueue. Looking the request up by it ties
        // the edits below to the download the activity follows.
        val request = shadowOf(manager.getRequest(activity.downloadId))
        assertEquals(url, request.uri.toString())

        // The download manager reports the bytes so far, then the end.
        request.totalSize = 10000
        // 3500 of 10000 bytes is 35 percent, which the screen must render as "35 %" with a space
        // before the sign.
        request.bytesSoFar = 3500
        request.status = DownloadManager.STATUS_RUNNING
        // waitFor polls, so the activity has to notice the new byte count by itself, with no call
        // from the test.
        AppTestSupport.waitFor { activity.binding.downloadPercent.text.toString() == "35 %" }
        // Switching the same request to successful is what makes the activity finish with
        // RESULT_OK.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        AppTestSupport.waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun backAsksInTheGenericSheetAndItsCancelRemovesTheDownloadAndLeaves() {
        val activity = open()
        activity.onBackPressed()
        // Idling the main looper runs the pending fragment commit, so the sheet can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("GenericBottomSheet") as GenericBottomSheet
        assertEquals("Are you sure?", sheet.requireView().findViewById<ZTextView>(R.id.title).text.toString())

        // The negative button is the cancel. Afterwards the one request is gone (count 0) and the
        // activity is finishing.
        sheet.requireView().findViewById<View>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(0, manager.requestCount)
    }

    @Test
    fun aDisabledDownloadManagerAsksOnceToEnableIt() {
        val provider = "com.android.providers.downloads"
        // Installs a package under the provider's name so the package manager knows it before its
        // enabled state is set.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = provider
            applicationInfo = ApplicationInfo().apply { packageName = provider }
        })
        context.packageManager.setApplicationEnabledSetting(provider, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0)
        open() // the download's start and the resume both find it disabled
        // Both checks find the provider disabled, yet only one dialog may be shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }
}
