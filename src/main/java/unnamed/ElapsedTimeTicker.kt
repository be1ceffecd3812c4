package unnamed

/**
 * Reports playback position once a second by re-posting itself until it is removed from
 * the owner's handler.
 */
class ElapsedTimeTicker(val owner: VideoPlayerController) : Runnable {

    override fun run() {
        // Reports 0 when there is no player.
        owner.interaction.onProgress(owner.exoPlayer?.getCurrentPosition() ?: 0L)
        owner.handler.postDelayed(this, 1000L)
    }
}
