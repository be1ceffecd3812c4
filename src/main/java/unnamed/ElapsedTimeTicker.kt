package unnamed

/**
 * Reports playback position once a second by re-posting itself until it is removed from
 * mainHandler.
 */
class ElapsedTimeTicker(val owner: VideoPlayerController) : Runnable {

    override fun run() {
        // Reports 0 when there is no player.
        owner.interaction.onProgress(owner.exoPlayer?.getCurrentPosition() ?: 0L)
        owner.mainHandler.postDelayed(this, 1000L)
    }
}
