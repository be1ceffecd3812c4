package unnamed

/**
 * Event type under which pages ask the rewards screen to load again.
 */
object RefreshEvent : KeyedItem {
    override fun getKey(): String = "refresh_event"
}
