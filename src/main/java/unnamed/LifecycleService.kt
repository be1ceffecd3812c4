/*
 * A Service that reports its lifecycle through a ServiceLifecycleDispatcher: framework callbacks
 * pass Lifecycle events to the dispatcher, and getLifecycle returns the registry taken from it.
 */
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ServiceLifecycleDispatcher

open class LifecycleService : Service(), LifecycleHolder {

    private val dispatcher: ServiceLifecycleDispatcher = ServiceLifecycleDispatcher(this)

    override fun getLifecycle(): LifecycleRegistry {
            return dispatcher.a
    }

    override fun onBind(intent: Intent): IBinder? {
        dispatcher.a(Lifecycle.Event.ON_START)
        return null
    }

    /**
     * ON_CREATE is dispatched before super.onCreate; on destruction ON_STOP and then ON_DESTROY go
     * out before super.onDestroy.
     */
    override fun onCreate() {
        dispatcher.a(Lifecycle.Event.ON_CREATE)
        super.onCreate()
    }

    override fun onDestroy() {
        dispatcher.a(Lifecycle.Event.ON_STOP)
        dispatcher.a(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * onStart is final so subclasses cannot skip its ON_START dispatch.
     */
    final override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.a(Lifecycle.Event.ON_START)
        super.onStart(intent, startId)
    }

    /**
     * The base Service.onStartCommand calls onStart, so ON_START still goes out through that path.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }
}
