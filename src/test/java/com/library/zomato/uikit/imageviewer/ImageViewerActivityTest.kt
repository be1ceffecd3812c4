package com.library.zomato.uikit.imageviewer

import android.content.Intent
import android.widget.ImageView
import backend.BackendStandIn
import org.robolectric.RuntimeEnvironment
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import org.junit.Assert.assertEquals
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
    fun showsTheTitleFromTheIntentAndClosesFromTheToolbar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity::class.java)
            .putExtra("title", "Aadhaar front")
            .putExtra("image_url", BackendStandIn.start() + "uploads/doc.png")
            .putExtra("image_scale_type", ImageView.ScaleType.FIT_CENTER)
        val activity = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()

        assertEquals("Aadhaar front", activity.findViewById<ZTextView>(R.id.toolbar_title).text.toString())
        activity.findViewById<android.view.View>(R.id.toolbar_home).performClick()
        assertTrue(activity.isFinishing)
    }
}
