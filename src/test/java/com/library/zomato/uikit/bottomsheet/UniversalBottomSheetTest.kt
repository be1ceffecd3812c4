package com.library.zomato.uikit.bottomsheet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.gson.Gson
import com.zomato.ui.atomiclib.atom.ZTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TextSnippetData2
import unnamed.ZStoryActionListener

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class UniversalBottomSheetTest {

    @Test
    fun showsTheResponseTitleAndClosesThroughItsButton() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As AssetQrHomeActivity opens it from an asset QR response.
        val response = Gson().fromJson(
            """{"title": {"text": "Bag linked"}, "positive_button": {"text": "Done"}, "results": []}""",
            UniversalBottomSheetResponseData::class.java
        )
        var closed = false
        val sheet = UniversalBottomSheet.BottomSheetFactory.newInstance(
            UniversalBottomSheetResponseData.buildSheetData(response),
            object : ZStoryActionListener {
                override fun setAdListener(zAdObject: TextSnippetData2?) {}
                override fun setPlayerListener(zVideoObject: TextSnippetData2?) {}
                override fun onReset() {}
                override fun onResume() {}
                override fun onPause() {}
                override fun onClose() { closed = true }
                override fun onSkipForward() {}
                override fun onSkipBackward() {}
            }
        )
        sheet.show(activity.supportFragmentManager, "universal_bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Bag linked", root.findViewById<ZTextView>(R.id.title).text.toString())
        root.findViewById<android.view.View>(R.id.close_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
    }
}
