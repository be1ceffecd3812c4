package unnamed

/**
 * VideoPlayerController's player: ExoPlayer's SimpleExoPlayer (setMediaSource with a start
 * position, prepare, playWhenReady, playbackState, duration, currentPosition).
 */
typealias VideoPlayer = com.google.android.exoplayer2.SimpleExoPlayer
