package unnamed

/**
 * Applies the animation payloads of a list item to its animation pauser (the StatusCallback of
 * its auto-scrolling bottom container): while the item is not completely visible the pause key
 * is held (onSuccess), once it is completely visible again it is released (onError). Other
 * payloads leave the animation alone.
 */
object AnimationPauserHelper {
    const val PAUSE_KEY = ResBottomContainerViewHolder.PAUSE_KEY

    @JvmStatic
    fun handlePayload(listener: StatusCallback?, payload: Any?, data: Any?) {
        listener ?: return
        if (payload is CompletelyVisiblePayload) {
            if (payload.visible) listener.onError(PAUSE_KEY) else listener.onSuccess(PAUSE_KEY)
        }
    }
}
