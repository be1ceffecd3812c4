package unnamed

/**
 * The key of the event that a story screen publishes when the last story of a group is shown.
 */
object StoriesCompletedEvent : KeyedItem {
    override fun getKey(): String = "stories_completed_event"
}
