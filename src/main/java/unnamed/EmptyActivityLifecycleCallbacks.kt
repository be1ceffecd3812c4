package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Empty bodies for all seven abstract callbacks, so subclasses override only the events they use.
 */
open class EmptyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivityStarted(activity: Activity) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivityResumed(activity: Activity) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivityPaused(activity: Activity) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivityStopped(activity: Activity) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
      // This method is mandatory with lifecycle implementations.
    }

    override fun onActivityDestroyed(activity: Activity) {
      // This method is mandatory with lifecycle implementations.
    }
}
