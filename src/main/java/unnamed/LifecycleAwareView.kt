package unnamed

/** A snippet view that pauses and resumes its animations with its host. */
interface LifecycleAwareView {
    fun onResume()

    fun onPause()
}
