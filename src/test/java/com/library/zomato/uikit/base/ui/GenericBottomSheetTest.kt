package com.library.zomato.uikit.base.ui

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfirmationDialogData
import unnamed.SheetActionCallback

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericBottomSheetTest {

    @Test
    fun showsTheConfirmationAndReportsTheNegativeButton() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = ArrayList<String>()
        val callback = object : SheetActionCallback {
            override fun onPositiveClick() { clicks.add("positive") }
            override fun onDismiss() {}
            override fun onNegativeClick() { clicks.add("negative") }
            override fun onCancel() {}
        }
        // As DownloadApkActivity asks before leaving a download.
        val sheet = GenericBottomSheet.newInstance(R.layout.generic_bottomsheet_layout).apply {
            isCancelable = false
            show(activity.supportFragmentManager, "GenericBottomSheet")
            sheetData = ConfirmationDialogData(
                title = "Are you sure?",
                content = "The update stops",
                positiveButtonText = "No, continue",
                negativeButtonText = "Yes, cancel",
                imageData = callback,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        assertEquals("Are you sure?", root.findViewById<ZTextView>(com.razorpay.R.id.title).text.toString())
        root.findViewById<View>(R.id.negative_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("negative"), clicks)
        assertFalse(sheet.isAdded)
    }
}
