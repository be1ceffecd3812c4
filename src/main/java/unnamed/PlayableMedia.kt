package unnamed

/** A carousel item whose video plays on its own when its page shows. */
interface PlayableMedia {
    fun shouldPlayVideo(): Boolean
}
