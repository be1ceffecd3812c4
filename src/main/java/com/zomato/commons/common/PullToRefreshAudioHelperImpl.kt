/*
 * Lifecycle observer whose stop callback runs a guarded block and passes any thrown exception to
 * the registered logger as a warning.
 */
package com.zomato.commons.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import unnamed.LifecycleObserver
import unnamed.TagRegistry2

class PullToRefreshAudioHelperImpl : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun doOnStop(){
        runCatching {
        }.exceptionOrNull()?.let {
            TagRegistry2.logger?.onWarning(it)
        }
    }
}
