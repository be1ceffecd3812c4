package unnamed

class ScratchCardToggle : ToroVideoPlayer() {

    /**
     * True unmutes, false mutes; nothing else about playback changes here. It does not loop
     * (ToroVideoPlayer.isLooping).
     */
    override fun stopPlayback(stayPaused: Boolean) {
        if (stayPaused) playerHelper?.unmute()
        else playerHelper?.mute()
    }
}
