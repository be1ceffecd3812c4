/*
 * Listens on the local broadcast bus for the "deferred-deeplink-local-broadcast" action for as
 * long as the lifecycle it observes is alive. It registers on ON_CREATE and unregisters on
 * ON_DESTROY, both through the application context from AppContextHolder. Its lifecycle owner
 * therefore decides when broadcasts are heard.
 */
package com.zomato.android.zcommons.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import unnamed.AppContextHolder
import unnamed.LifecycleObserver
import unnamed.LocalBroadcastManager

internal class DeferredDeeplinkBroadcastReceiver : BroadcastReceiver(), LifecycleObserver {
    override fun onReceive(context: Context?, intent: Intent?) {
        val hasDeeplink = intent
            ?.extras
            ?.containsKey("deeplink_url")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerReceiver() {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext())
            .registerReceiver(
                this,
                IntentFilter("deferred-deeplink-local-broadcast")
            )
    }

    /**
     * The same instance must be passed here as in registerReceiver, so the manager can find and
     * drop it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        LocalBroadcastManager.getInstance(AppContextHolder.getContext())
            .unregisterReceiver(this)
    }
}
