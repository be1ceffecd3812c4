package unnamed

class ScratchCardToggle : ToroVideoPlayer() {

    /**
     * True unmutes, false mutes; nothing else about playback changes here.
     */
    override fun stopPlayback(stayPaused: Boolean) {
        if (stayPaused) videoPlayable?.unmute()
        else videoPlayable?.mute()
    }

    override fun isActive(): Boolean {
        return false
    }
}
