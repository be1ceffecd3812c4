package unnamed

/** The ids of the story groups that were watched to their end while the app runs. */
object WatchedStoriesRegistry {
    @JvmField
    val watchedGroupIds: MutableSet<String> = HashSet()
}
