package unnamed

/**
 * Callback for an action that either becomes ready or is cancelled.
 */
interface ActionListener3 {
    fun onReady()

    fun onCancelled()
}
