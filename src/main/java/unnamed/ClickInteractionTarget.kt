package unnamed

/** A snippet that shows its images one after another: the next one is posted after a delay. */
interface ClickInteractionTarget {
    fun postDelayedUpdate()
}
