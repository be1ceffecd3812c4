package unnamed

/**
 * The key of the event that a story screen publishes with the id of each story it shows.
 */
object StoryChangedEvent : KeyedItem {
    override fun getKey(): String = "story_changed_event"
}
