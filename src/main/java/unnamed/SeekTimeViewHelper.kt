package unnamed

/** The seek time text of ZomatoVideoPlayerView. */
interface SeekTimeViewHelper {

    fun bind()

    fun updateTime(currentPosition: Long, duration: Long)
}
