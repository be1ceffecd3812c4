/*
 * One Robolectric test of ImageViewerActivity. It writes a small PNG to the cache directory and
 * passes its file URI, a title and a scale type as extras. It waits for loading to end, checks the
 * image, title and scale type, and closes the activity from the toolbar.
 */
package com.library.zomato.uikit.imageviewer

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.calvizo.onboarding.AppTestSupport
import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class ImageViewerActivityTest {

    @Test
    fun showsTheImageAndTitleFromTheIntentAndClosesFromTheToolbar() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "doc.png")
        // A real 8x8 PNG is encoded so the loader has a file it can decode from the file URI.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity::class.java)
            .putExtra("title", "Aadhaar front")
            .putExtra("image_url", Uri.fromFile(image).toString())
            .putExtra("image_scale_type", ImageView.ScaleType.CENTER_CROP)
        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()

        assertEquals("Aadhaar front", activity.findViewById<ZTextView>(R.id.toolbar_title).text.toString())
        // Loading runs asynchronously; the progress view turning GONE marks its end.
        AppTestSupport.waitFor { activity.binding.progressView.visibility == View.GONE }
        // A non-null drawable shows that the load succeeded, not only that it ended.
        assertNotNull(activity.binding.imageView.drawable)
        assertEquals(ImageView.ScaleType.CENTER_CROP, activity.binding.imageView.scaleType)
        // The toolbar's home button finishes the activity.
        activity.findViewById<android.view.View>(R.id.toolbar_home).performClick()
        assertTrue(activity.isFinishing)
    }
}
