/*
 * Checks logout from an onboarding step built on the base fragment. The select_city_v2 step is
 * opened for a signed-in rider, the toolbar's more icon opens the OnboardingMoreSheet, and its
 * Logout row is tapped. After the activity finishes, the stored access token must be empty, the
 * old token must get 401 from the backend's current-step endpoint, and exactly one started
 * activity must open the login deeplink. The backend is started once for the class before the test
 * runs.
 */
package com.zomato.driver.zriderob.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.OnboardingApplication
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type1.ImageTitleRightIconSnippetType1
import com.zomato.driver.zriderob.ui.videoassist.StepStart
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2Fragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class)
class BaseOnboardingFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AppTestSupport.startBackend()
        }
    }

    @Test
    fun logoutClearsTheSessionAndOpensLogin() {
        // The city step, whose page header has a more-options sheet.
        val (controller, step) = StepStart.open("9000000015", "select_city_v2", SelectCityV2Fragment::class.java)
        val activity = controller.get()

        // The toolbar's more option opens the header's sheet; its logout row logs out.
        AppTestSupport.waitFor { step.onboardingData != null }
        step.baseBinding.toolbar.findViewById<View>(R.id.icon_more_menu).performClick()
        var sheet: View? = null
        AppTestSupport.waitFor { step.childFragmentManager.findFragmentByTag("OnboardingMoreSheet")?.view.also { sheet = it } != null }
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var row: View = StepStart.view(all(sheet!!).filterIsInstance<RecyclerView>().first(), "Logout")
        // StepStart.view returns a view inside the row; the loop climbs parents until it reaches
        // the ImageTitleRightIconSnippetType1, whose click runs the row's action.
        while (row !is ImageTitleRightIconSnippetType1) row = row.parent as View
        // Read before the tap, since logout clears it and the server check below needs the old
        // value.
        val token = AppPreferences.getString("access_token", "")
        row.performClick()
        AppTestSupport.waitFor { activity.isFinishing }

        assertEquals("", AppPreferences.getString("access_token", ""))
        // The server ended the session too: the old token opens nothing.
        val formId = BackendStandIn.rider("9000000015")!!.forms.keys.single()
        // A direct HTTP call with the old token, outside the app, shows the session ended on the
        // server and not only in preferences.
        val answer = Request.Builder().url(BackendStandIn.baseUrl + "api/v1/onboarding/form/$formId/current_step").header("access_token", token).build()
        // use closes the response once its code is read.
        assertEquals(401, OkHttpClient().newCall(answer).execute().use { it.code })
        // generateSequence stops at the first null, so this drains, in order, every activity that
        // was started.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        // Only login links are kept, so other started screens don't matter but a second login
        // would fail the check.
        assertEquals(listOf("storeonboarding://login"), started.mapNotNull { it.dataString }.filter { it.endsWith("://login") })
    }
}
