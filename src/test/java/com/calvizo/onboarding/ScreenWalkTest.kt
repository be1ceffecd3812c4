/*
 * Walks the same route as AppStart, but acts only through touch events and inspects every screen
 * it reaches. look idles the looper, writes the window to a PNG and walks the view tree collecting
 * faults; tap dispatches a down and an up at a view's centre and uses an accessibility delegate to
 * learn whether a click happened; open starts the next activity and looks at it at once. Native
 * graphics run this class in its own sandbox, so the companion saves storeob.baseUrl before
 * starting a backend and restores it afterwards.
 */
package com.calvizo.onboarding

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AbsListView
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendStandIn
import com.calvizo.storeob.R
import com.google.android.gms.location.LocationResult
import com.zomato.driver.zriderob.ui.home.OnboardingActivity
import unnamed.LocationKitBridgeHolder
import com.calvizo.onboarding.ui.appIntroductory.view.AppIntroductoryActivity
import com.calvizo.onboarding.ui.auth.view.LoginActivity
import com.calvizo.onboarding.ui.language.view.ChooseLanguageActivity
import com.calvizo.onboarding.ui.splash.view.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppPreferences
import java.io.File
import java.time.Duration

/**
 * A rider's walk from the app's start on a phone of 360 by 740 dp, by touch: each screen is laid
 * out and drawn (its picture in target/screens), and the walk fails on a shown text or control
 * that is 0 px or off the screen, or on a touch that doesn't reach its control.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    companion object {
        /**
         * The storeob.baseUrl value from before this class started, or null when it was unset.
         */
        private var otherBaseUrl: String? = null

        /**
         * Native graphics run in a sandbox of their own, with a stand-in of their own: the setting that
         * points the app at the stand-in is given back to the other test classes' sandbox afterwards.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Read first, because AppTestSupport.startBackend sets storeob.baseUrl to this
            // sandbox's backend.
            otherBaseUrl = System.getProperty("storeob.baseUrl")
            AppTestSupport.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun restoreBaseUrl() {
            // Puts the saved value back, or clears the property when none was saved, so the
            // classes that run afterwards reach their own backend rather than this one.
            otherBaseUrl?.let { System.setProperty("storeob.baseUrl", it) } ?: System.clearProperty("storeob.baseUrl")
        }
    }

    /**
     * True only when the view and every ancestor are VISIBLE; the recursion ends at the first
     * parent that is not a View, such as the view root, which counts as shown.
     */
    private fun shown(view: View): Boolean =
        view.visibility == View.VISIBLE && (view.parent as? View)?.let { shown(it) } ?: true

    /**
     * Containers whose children may lie outside the screen or outside the container's own box.
     */
    private fun scroller(view: View): Boolean = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
        view is RecyclerView || view is AbsListView || view is ViewPager || view is androidx.viewpager2.widget.ViewPager2

    /**
     * Checks only ancestors, starting at the parent, never the view itself.
     */
    private fun scrolls(view: View): Boolean = generateSequence(view.parent as? View) { it.parent as? View }.any { scroller(it) }

    /** Lays out and draws the screen, prints each view's size and place, and checks the texts and controls shown. */
    private fun look(name: String, root: View) {
        // A condition that is already true makes waitFor idle the main looper once, so pending
        // layout and posted work run before drawing.
        AppTestSupport.waitFor { true }
        // Bitmap.createBitmap throws when the root has not been laid out and its width or height
        // is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val faults = ArrayList<String>()
        val screen = Rect(0, 0, root.width, root.height)
        fun visit(view: View, depth: Int) {
            // Window coordinates, the same frame used for screen and for the parent box below, so
            // the containment checks compare like with like.
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val place = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            // View ids of 0 or below have no entry name, and getResourceEntryName throws for ids
            // not found in resources, such as generated ones; either way the id prints as blank.
            val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString().orEmpty()
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: ""} ${view.width}x${view.height} @${place.left},${place.top}" +
                (if (view.visibility != View.VISIBLE) " hidden" else "") + (if (text.isNotBlank()) " \"$text\"" else ""))
            // Checked views: shown and carrying text, or non-TextView views with a click listener,
            // or Buttons; Button extends TextView, so a Button is checked even with blank text.
            // Hidden views are printed but never checked.
            if (shown(view) && (text.isNotBlank() || view.hasOnClickListeners() && view !is TextView || view is Button)) {
                val what = "$name: ${view.javaClass.simpleName} ${id ?: text}"
                // Only the first failing check is recorded for each view: a zero size first (a
                // 0x48 button gives "is 0x48 px"), then a place off the screen unless some
                // ancestor scrolls, then a place outside the direct parent unless that parent is
                // itself a scroller.
                if (view.width == 0 || view.height == 0) faults += "$what is ${view.width}x${view.height} px"
                else if (!scrolls(view) && !screen.contains(place)) faults += "$what lies at $place, off the screen"
                else (view.parent as? View)?.takeIf { !scroller(it) }?.let {
                    val box = IntArray(2).also { b -> it.getLocationInWindow(b) }
                    if (!Rect(box[0], box[1], box[0] + it.width, box[1] + it.height).contains(place)) faults += "$what lies at $place, outside its parent"
                }
            }
            // Every child is visited, hidden ones included, so the printed tree shows the whole
            // hierarchy.
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i), depth + 1)
        }
        println("screen $name")
        visit(root, 0)
        // The message lists every fault on this screen at once, not just the first.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /**
     * The decor view covers the whole window, so the picture and the screen bounds include
     * everything the activity draws.
     */
    private fun look(activity: Activity) = look(activity.javaClass.simpleName, activity.window.decorView)

    /** Touches the middle of [on] as a finger would, and checks that the touch reached [view]. */
    private fun tap(view: View, on: View = view) {
        // Advances the paused looper's clock by 100 ms so work posted with short delays has run
        // before the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val at = IntArray(2).also { on.getLocationInWindow(it) }
        // Centre of [on] in window coordinates; a 200x100 view at 40,300 is touched at 140,350.
        val x = at[0] + on.width / 2f
        val y = at[1] + on.height / 2f
        var clicked = false
        // Saved so the view's own delegate is restored after the check.
        val delegate = view.accessibilityDelegate
        // View.performClick sends TYPE_VIEW_CLICKED, which a delegate receives, so clicked turns
        // true only if [view] itself performed a click; the touch may be aimed at another view
        // [on].
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked = true
            }
        }
        // Down and up share one time, and the 0 argument is the meta state, meaning no modifier
        // keys.
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val event = MotionEvent.obtain(time, time, it, x, y, 0)
            // Dispatching from the root runs the normal hit testing and interception down to
            // whichever view lies under the point.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Restored before the assertion, so a failed tap still leaves the view's delegate as it
        // was.
        view.accessibilityDelegate = delegate
        assertTrue("a touch at $x,$y didn't reach ${view.javaClass.simpleName}", clicked)
    }

    private fun open(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} opened no screen", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // Each screen is checked as soon as it opens, so a layout fault fails the walk before any
        // tap on it.
        return Robolectric.buildActivity(type, intent).setup().get().also { look(it) }
    }

    @Test
    fun aRiderWalksFromTheStartByTouchOnAPhoneScreen() {
        AppPreferences.preferences.edit().clear().commit() // static: kept from earlier test classes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        look(splash)

        val language = open(splash) as ChooseLanguageActivity
        // No hand layout is needed here: look already idled the looper and drew the laid-out
        // window, so the first row's holder exists.
        tap(language.binding.rvLanguage.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(language.binding.buttonProceed)

        val intro = open(language) as AppIntroductoryActivity
        tap(intro.binding.button)

        val login = open(intro) as LoginActivity
        val phone = "9000000021"
        tap(login.phoneNumberField)
        login.phoneNumberField.setText(phone)
        // The touch lands on cbConfirmation's centre, but the click must arrive at checkboxTnc.
        tap(login.binding.checkboxTnc, on = login.binding.cbConfirmation)
        tap(login.binding.loginSignupButton)
        // Waits until the button's tag shows that the screen has moved on to code entry.
        AppTestSupport.waitFor { login.binding.loginSignupButton.tag == LoginActivity.AuthStep.VERIFY_OTP }
        // Same activity as before, named separately so its OTP state gets its own picture and
        // check.
        look("LoginActivity-otp", login.window.decorView)
        tap(login.binding.otpView)
        // The tap focuses the field; the code itself is set directly.
        login.binding.otpView.setText(BackendStandIn.lastOtp(phone))
        tap(login.binding.loginSignupButton)
        AppTestSupport.waitFor { login.isFinishing }

        val formSelection = open(login)
        AppTestSupport.waitFor { shadowOf(formSelection).peekNextStartedActivity() != null }
        // The cast fails the walk if form selection opened some other screen.
        val onboarding = open(formSelection) as OnboardingActivity
        // the fused provider's updates, as the device would send them (it sends none here)
        repeat(2) {
            // Each fix goes straight to the fetcher's listener, which fails here if the activity
            // created no fetcher; the wait after it holds until LocationKitBridgeHolder reports
            // the new latitude.
            LocationKitBridgeHolder.locationFetcher!!.listener.onLocationResult(LocationResult.create(listOf(Location("fused").apply {
                latitude = 12.97; longitude = 77.59; accuracy = 12f; time = System.currentTimeMillis()
            })))
            AppTestSupport.waitFor { LocationKitBridgeHolder.currentLocation.latitude == 12.97 }
        }
        // The first onboarding step is a fragment placed in R.id.container; the final look waits
        // until it is there.
        AppTestSupport.waitFor { onboarding.supportFragmentManager.findFragmentById(R.id.container) != null }
        look("OnboardingActivity-step", onboarding.window.decorView)
    }
}
