package com.calvizo.onboarding.ui.downloadApk

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.core.downloadapk.model.AppDownload
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class DownloadApkActivityTest {

    @Test
    fun theApkIsRequestedFromTheDownloadManager() {
        val context = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:1/apk/Storeops.apk"
        val download = AppDownload("Storeops.apk", "1", "Download", url, context.cacheDir.path)
        val activity = Robolectric.buildActivity(
            DownloadApkActivity::class.java,
            Intent(context, DownloadApkActivity::class.java).putExtra("APP_DOWNLOAD", download)
        ).setup().get()

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        assertEquals(url, shadowOf(manager.getRequest(activity.downloadId)).uri.toString())
    }
}
