package unnamed

/** Builds VideoPlayerController's player from the app context: SimpleExoPlayer.Builder. */
typealias PlayerBuilder = com.google.android.exoplayer2.SimpleExoPlayer.Builder
