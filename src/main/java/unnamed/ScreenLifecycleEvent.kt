package unnamed

/**
 * The key of the screen lifecycle events that every screen subscribes to while it is started.
 */
enum class ScreenLifecycleEvent : KeyedItem {
    EVENT;

    override fun getKey(): String = "screen_lifecycle_event"
}
