package unnamed

/**
 * The key of the event that the network kit publishes when the rider has to be logged out.
 */
object LogoutEvent : KeyedItem {
    override fun getKey(): String = "logout_event"
}
