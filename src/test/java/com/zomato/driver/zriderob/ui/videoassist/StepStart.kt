package com.zomato.driver.zriderob.ui.videoassist

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.calvizo.onboarding.AppTestSupport
import com.calvizo.onboarding.ui.formSelection.FormSelectionActivity
import com.calvizo.onboarding.utils.deeplink.DeeplinkRouter
import com.calvizo.storeob.R
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AppPreferences

/** Opens the onboarding steps of the stand-in's rider form as the app opens them. */
object StepStart {

    /**
     * Signs the phone in, lets form selection make the rider's form and opens the onboarding screen
     * as form selection does, with the steps before [step] done at the stand-in; waits for the
     * step's fragment.
     */
    fun <F> open(phone: String, step: String, type: Class<F>): Pair<ActivityController<OnboardingActivity>, F> {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        AppTestSupport.signIn(phone)
        val formSelection = Robolectric.buildActivity(FormSelectionActivity::class.java).setup().get()
        AppTestSupport.waitFor { formSelection.isFinishing }
        BackendStandIn.rider(phone)!!.forms.values.single().steps.takeWhile { it.name != step }.forEach { it.completed = true }
        return shown(Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(formSelection).nextStartedActivity).setup(), type)
    }

    /** Follows a deeplink that the app started (ACTION_VIEW) through DeeplinkRouter to the onboarding screen. */
    fun <F> follow(link: Intent, type: Class<F>): Pair<ActivityController<OnboardingActivity>, F> {
        val router = Robolectric.buildActivity(DeeplinkRouter::class.java, link).setup().get()
        return shown(Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(router).nextStartedActivity).setup(), type)
    }

    /** The deeplinks (ACTION_VIEW) that the activity started so far. */
    fun links(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList()

    /** Lays the list out on a 1080 x 4000 screen and returns the view showing [text] (a button's). */
    fun view(list: RecyclerView, text: String): View {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            all(list).firstOrNull { it is TextView && it.text.toString().equals(text, ignoreCase = true) }?.let { return it }
        }
        throw AssertionError("no view shows $text")
    }

    /** AppTestSupport.waitFor, failing with the last toast and [state] when it times out. */
    fun waitFor(state: () -> Any? = { null }, condition: () -> Boolean) {
        try {
            AppTestSupport.waitFor(15_000, condition)
        } catch (e: IllegalStateException) {
            fun dump(o: Any?): String = (o as? unnamed.Resource<*>)?.let { "${it.status} ${it.message} ${it.data}" } ?: o.toString()
            throw AssertionError("timed out; toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} state=${dump(state())}", e)
        }
    }

    private fun <F> shown(controller: ActivityController<OnboardingActivity>, type: Class<F>): Pair<ActivityController<OnboardingActivity>, F> {
        var fragment: F? = null
        AppTestSupport.waitFor {
            fragment = controller.get().supportFragmentManager.findFragmentById(R.id.container)?.let { if (type.isInstance(it)) type.cast(it) else null }
            fragment != null
        }
        return controller to fragment!!
    }
}
