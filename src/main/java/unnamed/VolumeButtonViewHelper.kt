package unnamed

/** ZomatoVideoPlayerView's name for its volume button helper. */
typealias VolumeButtonViewHelper = PlaybackCommands
