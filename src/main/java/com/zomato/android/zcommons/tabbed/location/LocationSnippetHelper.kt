package com.zomato.android.zcommons.tabbed.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import unnamed.LifecycleAware
import unnamed.LocationTracker

class LocationSnippetHelper : LifecycleAware {
    
    /**
     * This runs when an observed lifecycle reaches ON_DESTROY, so the exception is raised during
     * destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterLocation() {
        LocationTracker.state
        // The lateinit location instance is never set here, so this always fails
        throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }
}
