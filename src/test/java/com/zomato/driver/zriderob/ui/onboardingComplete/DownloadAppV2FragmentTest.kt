/*
 * Checks the last onboarding step, DownloadAppV2Fragment, whose button acts on the partner app
 * according to installStatus. openStep signs a rider in, lets form selection finish, marks every
 * step but the last completed in the backend, then opens OnboardingActivity with the intent form
 * selection started and waits for the step's data. When the app is neither installed nor
 * downloaded, the button starts DownloadApkActivity for a result with the configured APK URL, and
 * an OK result marks it DOWNLOADED. When the app is installed, the button launches it, and when
 * the APK is already in downloads, the button opens the downloads view. The last test also checks
 * a prompt count kept in preferences.
 */
package com.zomato.driver.zriderob.ui.onboardingComplete

import android.app.Activity
import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.view.View
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.onboarding.ui.downloadApk.DownloadApkActivity
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.zomato.driver.core.downloadapk.model.AppDownload
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import unnamed.AppPreferences
import unnamed.AppStatus
import unnamed.RemoteConfig

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class DownloadAppV2FragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    /** Opens the onboarding screen as form selection does, on a form whose current step is the last one. */
    private fun openStep(phone: String): Pair<ActivityController<OnboardingActivity>, DownloadAppV2Fragment> {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn(phone)
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        // Completed only on the backend and before OnboardingActivity is built, so its
        // current-step request lands on the one step dropLast(1) left open.
        BackendStandIn.rider(phone)!!.forms.values.single().steps.dropLast(1).forEach { it.completed = true }
        // nextStartedActivity is the intent form selection started, so the activity opens as it
        // would in the app.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity).setup()
        val activity = controller.get()
        AppTestSupport.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) != null }
        val step = activity.supportFragmentManager.findFragmentById(R.id.container) as DownloadAppV2Fragment
        AppTestSupport.waitFor { step.onboardingData != null }
        return controller to step
    }

    private fun clickAppButton(step: DownloadAppV2Fragment) {
        // measure(0, 0) is an UNSPECIFIED spec; the tall 4000-pixel layout gives every row a
        // holder, so the button's position has one below.
        val list = step.binding.rvVideo.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        // The button row is found by its data type rather than a fixed index, so rows added above
        // it don't move the lookup.
        val index = step.adapter!!.items.indexOfFirst { it is ButtonSnippetType12Data }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.button).performClick()
    }

    @Test
    fun withoutThePartnerAppTheButtonDownloadsIt() {
        val (controller, step) = openStep("9000000031")
        val activity = controller.get()
        assertEquals(AppStatus.NOT_DOWNLOADED, step.installStatus)

        // Not installed and not downloaded: the button opens the download screen with the APK.
        clickAppButton(step)
        // Started for a result, which receiveResult below answers as the download screen would.
        val download = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DownloadApkActivity::class.java.name, download.component!!.className)
        // The URL must be the remote config's store_apk_download_url.
        assertEquals(RemoteConfig.getInstance().getString("store_apk_download_url"),
            download.getParcelableExtra<AppDownload>("APP_DOWNLOAD")!!.getDownloadUrl())
        // An OK result moves the status to DOWNLOADED with no file written.
        shadowOf(activity).receiveResult(download, Activity.RESULT_OK, null)
        assertEquals(AppStatus.DOWNLOADED, step.installStatus)
    }

    @Test
    fun withThePartnerAppInstalledTheButtonOpensIt() {
        // Exists only in the shadow package manager; the MAIN and LAUNCHER filter makes it a
        // launchable activity, and the status then reads INSTALLED.
        val partner = ComponentName("com.example.partnerapp", "com.example.partnerapp.Home")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(partner)
            addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val (controller, step) = openStep("9000000033")
        assertEquals(AppStatus.INSTALLED, step.installStatus)
        clickAppButton(step)
        assertEquals(partner, shadowOf(controller.get()).nextStartedActivity.component)
    }

    @Test
    fun theReviewPromptShowsAtMostTwiceIn48Hours() {
        // The APK is already in the downloads folder but not installed: the first open finds it,
        // and each ready video may prompt for a review.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // parentFile!!.mkdirs() creates the downloads folder in Robolectric's storage; the status
        // becomes DOWNLOADED from the file's name and place alone, since its text is not an APK.
        File(downloads, "Storeops.apk").apply { parentFile!!.mkdirs(); writeText("apk") }
        val (controller, step) = openStep("9000000032")
        assertEquals(AppStatus.DOWNLOADED, step.installStatus)
        // Its button now opens the downloads, where the APK is, instead of downloading it again.
        clickAppButton(step)
        // ACTION_VIEW_DOWNLOADS opens the system's list of downloads.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(controller.get()).nextStartedActivity.action)
        val prefs = AppPreferences.preferences

        // Three ready videos inside one window raise the count only to 2: the third is refused by
        // the cap of two per 48 hours.
        repeat(3) { step.onVideoReady() } // the player's answer that the video is ready
        assertEquals(2, prefs.getInt("in_app_review_dialog_count", 0))

        // 48 hours after the last prompt, it may show again.
        prefs.edit().putLong("in_app_review_timestamp", System.currentTimeMillis() - 48 * 3600 * 1000L - 1).commit()
        step.onVideoReady()
        // The count is not reset when the window ends: it rises from 2 to 3.
        assertEquals(3, prefs.getInt("in_app_review_dialog_count", 0))
        // Deleted so later tests in the run don't find the APK and start as DOWNLOADED.
        File(downloads, "Storeops.apk").delete()
    }
}
