package unnamed

/**
 * A snippet view or holder told when it comes on screen and when it leaves; both do nothing unless
 * overridden.
 */
interface ViewLifecycleListener {
    fun onShow() {}

    fun onHide() {}
}
