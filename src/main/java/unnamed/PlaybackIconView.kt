package unnamed

/**
 * The play / pause button of ZomatoVideoPlayerView: its style, its click listener and the glyph
 * it shows.
 */
interface PlaybackIconView {

    fun bindClickListener()

    fun showPauseIcon()

    fun setupIconStyle()

    fun showPlayIcon()
}
