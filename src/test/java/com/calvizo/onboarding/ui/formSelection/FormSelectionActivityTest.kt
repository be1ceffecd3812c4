/*
 * Robolectric tests of FormSelectionActivity against a backend started once for the class. Each
 * test clears AppPreferences, signs in its own phone number, builds the screen and waits for it to
 * finish. It then checks the stored preferences, the backend's record for that rider and the next
 * started activity. The first two tests cover a plain start and a refused referral code. The third
 * changes the RemoteConfig default "form_type" so the server refuses it. It then goes through the
 * help sheet's Logout to end the session.
 */
package com.calvizo.onboarding.ui.formSelection

import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvizo.storeob.R
import unnamed.AppPreferences
import unnamed.RemoteConfig
import androidx.core.view.isVisible

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class FormSelectionActivityTest {

    companion object {
        /**
         * Runs once for the class, so all tests share backend state; each test signs in a
         * different number to keep riders apart.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun savesTheFormIdAndOpensTheFirstStep() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000002")

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        // Finishing is the sign that the form request completed and the next screen was started.
        AppTestSupport.waitFor { activity.isFinishing }

        // form_id must be non-empty and match the only form the backend holds for this rider;
        // single() fails if it holds none or more than one.
        val formId = AppPreferences.getString("form_id", "")
        assertNotEquals("", formId)
        assertEquals(formId, BackendStandIn.rider("9000000002")!!.forms.keys.single())
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReferralCodeTheServerRefusesIsNotAppliedAndTheFormStillOpens() {
        AppPreferences.preferences.edit().clear().commit()
        AppTestSupport.signIn("9000000026")
        // Written before the screen starts, so the screen reads it on creation and sends it.
        AppPreferences.putStringSync("referral_code", "NOSUCH") // no rider holds it: a 400

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.isFinishing }

        // A refused code leaves the rider without a referrer, yet the form is still created below.
        assertEquals(null, BackendStandIn.rider("9000000026")!!.referredBy)
        assertEquals("NOSUCH", AppPreferences.getString("referral_code", "")) // kept: sent again on the next start
        assertNotEquals("", AppPreferences.getString("form_id", ""))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun onAFormTypeErrorTheHelpSheetsLogoutEndsTheSessionAndOpensLogin() {
        AppPreferences.preferences.edit().clear().commit()
        AppTestSupport.signIn("9000000003")
        val config = RemoteConfig.getInstance()
        // The current value is read first so the finally block can restore it for every later test
        // in the same JVM.
        val shipped = config.getString("form_type")
        config.setDefaults(mapOf("form_type" to "no_such_form")) // the server refuses it
        val activity = try {
            // The wait sits inside the try, so the defaults are restored only after the error UI
            // shows, once the bad value has been used.
            Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get().also { screen ->
                AppTestSupport.waitFor { screen.findViewById<View>(R.id.top_right_icon_bg).isVisible }
            }
        } finally {
            config.setDefaults(mapOf("form_type" to shipped))
        }

        // This icon background is visible only in the error state checked above; tapping it opens
        // the help sheet.
        activity.findViewById<View>(R.id.top_right_icon_bg).performClick()
        AppTestSupport.waitFor { activity.bottomSheet.view != null }
        // Depth-first search for the first TextView whose text is exactly "Logout"; it returns
        // null when the tree has none.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == "Logout") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The text view itself may have no listener, so this walks up its parents to the first one
        // with a click listener. first() throws if no ancestor has one.
        generateSequence(find(activity.bottomSheet.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppTestSupport.waitFor { activity.isFinishing }

        // Logout clears the stored access token.
        assertEquals("", AppPreferences.getString("access_token", ""))
        // Drains the started activities; nextStartedActivity returns null once none are left,
        // which ends the sequence.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Intents without data are dropped, so the login link must be the only started intent that
        // carries data.
        assertEquals(listOf("storeonboarding://login"), started.mapNotNull { it.dataString })
    }
}
