package com.calvizo.onboarding.utils

import androidx.lifecycle.ProcessLifecycleOwner
import unnamed.EventLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object BackgroundServiceManager {
  val processLifecycle = ProcessLifecycleOwner.get().lifecycle
  var started = false
  val foregroundState = EventLiveData<Boolean>()

  class BackgroundServiceObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {
      // If the app user comes back and starts using the app, then set value as false.
      if (true == foregroundState.getValue()) {
        foregroundState.setValue(false)
      }
    }

    // True here means the process has stopped, not that it is in the foreground.
    override fun onStop(owner: LifecycleOwner) {
      // app is in background at this point
      foregroundState.setValue(true)
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
  }

  fun registerObserver() {
    // Repeat calls add no second observer, so each stop or start posts only once.
    if (!started) {
      processLifecycle.addObserver(BackgroundServiceObserver())
    }
    started = true
  }
}
