/*
 * Player that always reports not playable; stopPlayback unmutes on cleanup, otherwise mutes.
 */
package unnamed

class SwitchableWidget: ToroVideoPlayer() {
    fun isPlayable(): Boolean {
        return false
    }

    override fun stopPlayback(cleanupMedia: Boolean) {
        if (cleanupMedia) playerHelper?.unmute() else playerHelper?.mute()
    }
}
