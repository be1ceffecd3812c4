package unnamed

/**
 * Moved from DimensionResolver, unchanged: a playback listener-notifier event (each listener
 * gets a call with no arguments), a library internal that no file of the app uses, written
 * against names that no served library holds. It stays out of the build.
 */
class DimensionResolverLibraryInternals(
    eventInfo: PlaybackEventListener.EventInfo,
    payload: EventPayload
) : ListenerNotifier.ListenerEvent<PlaybackEventListener> {
    /**
     * The constructor arguments are not used here; each listener gets a call with no arguments.
     */
    override fun invoke(listener: PlaybackEventListener) {
        listener.onPlaybackEvent()
    }
}
