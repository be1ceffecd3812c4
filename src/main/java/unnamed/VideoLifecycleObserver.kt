package unnamed

/**
 * There is one callback per lifecycle event, and each is given the holder the event belongs to.
 */
interface VideoLifecycleObserver : LifecycleCallbacks {
    fun onCreate(owner: LifecycleHolder)

    fun onDestroy(owner: LifecycleHolder)

    fun onPause(owner: LifecycleHolder)

    fun onResume(owner: LifecycleHolder)

    fun onStart(owner: LifecycleHolder)

    fun onStop(owner: LifecycleHolder)
}
