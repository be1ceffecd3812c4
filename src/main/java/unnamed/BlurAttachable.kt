package unnamed

/**
 * A blur controller that follows its view's window: ZBlurView tells it when the view is attached
 * (under hardware acceleration) and detached.
 */
interface BlurAttachable {
    fun setAttached(attached: Boolean)
}
