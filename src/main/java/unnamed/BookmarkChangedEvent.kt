package unnamed

/**
 * The key of the event that a story screen publishes with the toggle data when its bookmark is
 * switched.
 */
object BookmarkChangedEvent : KeyedItem {
    override fun getKey(): String = "bookmark_changed_event"
}
