package com.calvizo.onboarding.utils

import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.EventLiveData
import unnamed.LifecycleHolder
import unnamed.VideoLifecycleObserver

object BackgroundServiceManager {
  val processLifecycle = ProcessLifecycleOwner.get().lifecycle
  var started = false
  val foregroundState = EventLiveData<Boolean>()

  class BackgroundServiceObserver : VideoLifecycleObserver {
    override fun onCreate(owner: LifecycleHolder) {}

    override fun onResume(owner: LifecycleHolder) {}

    override fun onStart(owner: LifecycleHolder) {
      // If the app user comes back and starts using the app, then set value as false.
      if (true == foregroundState.getValue()) {
        foregroundState.setValue(false)
      }
    }

    // True here means the process has stopped, not that it is in the foreground.
    override fun onStop(owner: LifecycleHolder) {
      // app is in background at this point
      foregroundState.setValue(true)
    }

    override fun onPause(owner: LifecycleHolder) {}

    override fun onDestroy(owner: LifecycleHolder) {}
  }

  fun registerObserver() {
    // Repeat calls add no second observer, so each stop or start posts only once.
    if (!started) {
      processLifecycle.addObserver(BackgroundServiceObserver())
    }
    started = true
  }
}
