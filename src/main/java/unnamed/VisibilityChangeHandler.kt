package unnamed

class VisibilityChangeHandler : ToroVideoPlayer() {
    /**
     * True unmutes the playable and false mutes it. Does nothing without a player helper.
     */
    override fun stopPlayback(shouldMute: Boolean) {
        if (shouldMute) {
            playerHelper?.unmute()
        } else {
            playerHelper?.mute()
        }
    }
}
