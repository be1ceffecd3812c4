package unnamed

/**
 * The stories' video preload manager: it keeps the urls whose videos were preloaded;
 * ZStoriesParentFragment resets it before it preloads the videos of a new set of stories.
 */
class VideoPlayerManager private constructor() {

    private val preloadedUrls = ArrayList<String>()

    /** Forgets every video preloaded so far. */
    fun reset() {
        preloadedUrls.clear()
    }

    companion object {
        private val instance = VideoPlayerManager()

        @JvmStatic
        fun getInstance(): VideoPlayerManager = instance
    }
}
