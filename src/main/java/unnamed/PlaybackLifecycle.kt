package unnamed

/**
 * A video cell's answer to its list: the list stops the video when the cell leaves the screen and
 * pauses it when the cell is no longer the one in focus. Cells that hand playback to their player
 * do nothing here.
 */
interface PlaybackLifecycle {
    /** The cell's video is to stop: its player is released. */
    fun onStart() {}

    /** The cell's video is paused: its overlay shows again. */
    fun onPause() {}
}
