package unnamed

class VisibilityChangeHandler : ToroVideoPlayer() {
    /**
     * True unmutes the playable and false mutes it. Does nothing without a playable.
     */
    override fun stopPlayback(shouldMute: Boolean) {
        if (shouldMute) {
            playable?.unmute()
        } else {
            playable?.mute()
        }
    }
}
