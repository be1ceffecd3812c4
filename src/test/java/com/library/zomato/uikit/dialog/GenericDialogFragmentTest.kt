package com.library.zomato.uikit.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.BackendStandIn
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DialogData
import unnamed.ItemActionListener

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class GenericDialogFragmentTest {

    @Test
    fun showsTheDialogDataAndHandsThePrimaryActionToTheListener() {
        BackendStandIn.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val action = ActionItemData(actionType = "dismiss")
        var primary: ActionItemData? = null
        val listener = object : ItemActionListener {
            override fun onPrimaryAction(itemActionData: ActionItemData?) {
                primary = itemActionData
            }
        }
        // As AadhaarUpdateCallback opens it: a title, a message and one button, no auto dismiss.
        val dialog = GenericDialogFragment.GenericDialogFactory.newInstance(
            DialogData(
                title = ZTextData.create(35, text = "Aadhaar updated"),
                subtitle = ZTextData.create(24, text = "Your details are saved"),
                primaryButton = ButtonData(text = "Okay", clickAction = action),
                dismissable = false
            ),
            listener
        )
        dialog.show(activity.supportFragmentManager, "AadhaarV2Fragment")
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        assertEquals("Aadhaar updated", root.findViewById<ZTextView>(R.id.title).text.toString())
        assertEquals("Your details are saved", root.findViewById<ZTextView>(R.id.message).text.toString())
        root.findViewById<android.view.View>(R.id.action_positive).performClick()
        assertSame(action, primary)
    }
}
