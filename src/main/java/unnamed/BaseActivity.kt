/*
 * Base activity that, unless a subclass opts out through shouldSkipInit, subscribes to theme
 * update events while alive and calls the vision helper before creation and on each configuration
 * change. Anything that call throws is logged and does not stop the activity.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity() {
    val lifecycleCallbacks = ActivityCallback(0, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        if (shouldSkipInit()) {
            super.onCreate(savedInstanceState)
            return
        }
        EventBus.subscribe(AppThemeUpdateKey, lifecycleCallbacks)
        try {
            // The !! turns a null result into an exception, which the catch below logs like any
            // other failure.
            VisionHelper.maybeRequestAccessibilityPlay()!!
        } catch (th: Throwable) {
            ResourceUtils2.logThrowable(th)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The same callback instance subscribed in onCreate is removed here, so the field must not
        // be replaced.
        EventBus.unsubscribe(AppThemeUpdateKey, lifecycleCallbacks)
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (shouldSkipInit()) {
            super.onConfigurationChanged(newConfig)
            return
        }
        try {
            VisionHelper.maybeRequestAccessibilityPlay()!!
        } catch (th: Throwable) {
            ResourceUtils2.logThrowable(th)
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Subclasses return true to get plain framework behaviour in onCreate and
     * onConfigurationChanged.
     */
    open fun shouldSkipInit(): Boolean {
        return false
    }
}
