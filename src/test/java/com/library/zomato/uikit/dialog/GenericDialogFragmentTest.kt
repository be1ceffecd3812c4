/*
 * One Robolectric test of GenericDialogFragment. A response is parsed with Gson, turned into
 * dialog data through toDialogData, and shown in a bare AppCompatActivity. The test checks the
 * title and message, then taps the positive button. It checks that the listener's onPrimaryAction
 * receives the very action object that was parsed.
 */
package com.library.zomato.uikit.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.google.gson.Gson
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ItemActionListener

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericDialogFragmentTest {

    @Test
    fun showsTheDialogDataAndHandsThePrimaryActionToTheListener() {
        BackendStandIn.start()
        // A bare AppCompatActivity is enough to host the dialog through its support fragment
        // manager.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var primary: ActionItemData? = null
        // Records whatever reaches onPrimaryAction so the assertions below can compare it.
        val listener = object : ItemActionListener {
            override fun onPrimaryAction(itemActionData: ActionItemData?) {
                primary = itemActionData
            }
        }
        // As SelfieProcessingHandler opens it: the response's dialog data, through toDialogData.
        val response = Gson().fromJson(
            """{"title": {"text": "Selfie under review"}, "message": {"text": "We will tell you in a few minutes"},
                "positive_action": {"text": "Okay", "click_action": {"type": "dismiss"}}}""",
            GenericDialogResponseData::class.java
        )
        val dialog = GenericDialogFragment.GenericDialogFactory.newInstance(response.toDialogData(), listener)
        dialog.show(activity.supportFragmentManager, "generic_dialog")
        // show() commits the fragment asynchronously; idling runs the commit so requireView()
        // works.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals("Selfie under review", root.findViewById<ZTextView>(R.id.title).text.toString())
        assertEquals("We will tell you in a few minutes", root.findViewById<ZTextView>(R.id.message).text.toString())
        root.findViewById<android.view.View>(R.id.action_positive).performClick()
        // assertSame: the listener gets the parsed click_action object itself, not an equal copy.
        assertSame(response.positiveAction!!.clickAction, primary)
        assertEquals("dismiss", primary!!.actionType)
    }
}
