/*
 * Base activity that turns night mode off before creation and logs a screen-view analytics event,
 * named after the concrete subclass, on each resume. It forwards pause, resume, start and stop to
 * optional lifecycle callbacks fetched when the instance is built. From onStart to onStop it keeps
 * lifecycleListener subscribed to ScreenLifecycleEvent.EVENT on EventBus. Subclasses cannot
 * override onResume.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.zomato.driver.core.utils.eventlogger.LifecycleEventLoggerImpl

open class BaseScreenActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val TAG: String? = BaseScreenActivity::class.simpleName
    }

    init {
        LifecycleEventLoggerImpl()
    }

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks? =
        NoOpIntentProvider.communicator.getLifecycleCallbacks()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the mode is in place while the activity is being
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        lifecycleCallbacks?.onActivityPaused(this)
    }

    final override fun onResume() {
        super.onResume()

        AnalyticsInstance.getAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("screen_name", this@BaseScreenActivity::class.java.simpleName)
            param("screen_class", this@BaseScreenActivity::class.java.simpleName)
        }

        try {
            // Only this callback is guarded: an exception here goes to TrackingHelper instead of
            // escaping onResume.
            lifecycleCallbacks?.onActivityResumed(this)
        } catch (e: Exception) {
            TrackingHelper.logException(e)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isFinishing && !isDestroyed) {
            lifecycleCallbacks?.onActivityStarted(this)
            EventBus.subscribe(ScreenLifecycleEvent.EVENT, lifecycleListener)
        }
    }

    override fun onStop() {
        lifecycleCallbacks?.onActivityStopped(this)
        EventBus.unsubscribe(ScreenLifecycleEvent.EVENT, lifecycleListener)
        super.onStop()
    }

    val lifecycleListener = ScreenLifecycleListener { }

}
