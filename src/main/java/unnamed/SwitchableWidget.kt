package unnamed

class SwitchableWidget: ToroVideoPlayer() {
    /**
     * Never playable.
     */
    override fun isPlayable(): Boolean {
        return false
    }

    /**
     * Only sound changes: cleanup unmutes, otherwise it mutes.
     */
    override fun stopPlayback(cleanupMedia: Boolean) {
        if (cleanupMedia) videoPlayer?.unmute() else videoPlayer?.mute()
    }
}
