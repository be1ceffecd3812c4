package unnamed

/**
 * Moved from CallbackRouter, unchanged: ExoPlayer's listener-set event that hands the current
 * tracks to each player listener, a library internal no app file calls. It stays out of the
 * build, as README says of these files.
 */
class CallbackRouterLibraryInternals(
    val target: Any,
) : ListenerEvents.ResultCallback {
    public override fun invoke(result: Any?) {
        val tracks = target as PlaybackTracks
        (result as PlaybackPlayer.Listener).onTracksChanged(tracks)
    }
}
