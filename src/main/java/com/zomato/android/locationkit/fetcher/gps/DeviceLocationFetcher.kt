/*
 * Hooks two private handlers to lifecycle resume and stop events through OnLifecycleEvent
 * annotations; neither handler runs any statements.
 */
package com.zomato.android.locationkit.fetcher.gps

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import unnamed.LifecycleObserver

@Suppress("EmptyMethod")
class DeviceLocationFetcher : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onProcessResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onProcessStop() {

    }

}
