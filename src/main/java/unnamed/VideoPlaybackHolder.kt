package unnamed

/**
 * A video snippet or its holder told when it comes into view and when it leaves it. Visibility
 * changes and the show/hide calls of a carousel (onCarouselShown) hand on to these two.
 */
interface VideoPlaybackHolder : VisibilityListener, ViewCallbacks {
    fun onBecomeVisible()

    fun onBecomeInvisible()

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) onBecomeVisible() else onBecomeInvisible()
    }

    override fun onShow() = onBecomeVisible()

    override fun onHide() = onBecomeInvisible()
}
