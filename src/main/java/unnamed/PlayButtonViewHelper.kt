package unnamed

/** ZomatoVideoPlayerView's name for its play / pause button helper. */
typealias PlayButtonViewHelper = PlaybackIconView
