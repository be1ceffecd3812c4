package unnamed

/**
 * The reader's name for ExoPlayer's player: VideoPlayerHelper.buildPlayer returns an
 * ExoPlayer.Builder's build() under it, and OBVideoFragment keeps it as an ExoPlayer.
 */
typealias PlayerEngine = com.google.android.exoplayer2.ExoPlayer
