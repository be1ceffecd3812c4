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

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class FormSelectionActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun sendsThePendingReferralSavesTheFormIdAndOpensTheFirstStep() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn("9000000002")
        AppPreferences.putStringSync("referral_code", "ASHA2024")

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals("ASHA2024", BackendStandIn.rider("9000000002")!!.referredBy)
        val formId = AppPreferences.getString("form_id", "")
        assertNotEquals("", formId)
        assertEquals(formId, BackendStandIn.rider("9000000002")!!.forms.keys.single())
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReferralCodeTheServerRefusesIsNotAppliedAndTheFormStillOpens() {
        AppPreferences.preferences.edit().clear().commit()
        AppTestSupport.signIn("9000000026")
        AppPreferences.putStringSync("referral_code", "NOSUCH00") // no rider holds it: a 400

        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals(null, BackendStandIn.rider("9000000026")!!.referredBy)
        assertEquals("NOSUCH00", AppPreferences.getString("referral_code", "")) // kept: sent again on the next start
        assertNotEquals("", AppPreferences.getString("form_id", ""))
        assertEquals(OnboardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHelpSheetsLogoutEndsTheSessionAndOpensLogin() {
        AppPreferences.preferences.edit().clear().commit()
        AppTestSupport.signIn("9000000003")
        AppPreferences.putStringSync("form_id", "1") // no form-type fetch on start
        val activity = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.fl_help).performClick()
        AppTestSupport.waitFor { activity.bottomSheet.view != null }
        fun find(view: View): View? = if (view is TextView && view.text.toString() == "Logout") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        generateSequence(find(activity.bottomSheet.requireView())) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals("", AppPreferences.getString("access_token", ""))
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertEquals(listOf("storeonboarding://login"), started.mapNotNull { it.dataString })
    }
}
