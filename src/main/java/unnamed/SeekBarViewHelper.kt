package unnamed

/** ZomatoVideoPlayerView's name for its seek bar helper. */
typealias SeekBarViewHelper = PlayerEventListener
