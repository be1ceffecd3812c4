package com.zomato.ui.atomiclib.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import unnamed.ItemChangeListener
import unnamed.LifecycleWatcher
import unnamed.ScrollStateListener2

class ZLifecycleObserver : LifecycleWatcher, ItemChangeListener {

    /**
     * Weak references keep this observer from holding the lifecycle or handler alive. Once either
     * is collected, its calls are skipped.
     */
    var lifecycleRef: WeakReference<Lifecycle>? = null
    var handlerRef: WeakReference<ScrollStateListener2>? = null

    override fun onItemChanged(item: ScrollStateListener2) {
        handlerRef = WeakReference(item)
    }

    /** Makes [item] the view that this observer hands the lifecycle on to. */
    fun register(item: ScrollStateListener2) = onItemChanged(item)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        handlerRef?.get()?.onPageSelected()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        handlerRef?.get()?.onScrollEnd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        handlerRef?.get()?.onScrollStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        handlerRef?.get()?.onDragEnd()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // lifecycleRef is cleared after removeObserver(this), so later events cannot reach the
        // lifecycle. The handler is still notified.
        lifecycleRef?.get()?.removeObserver(this)
        lifecycleRef = null
        handlerRef?.get()?.onDragStart()
    }

}
