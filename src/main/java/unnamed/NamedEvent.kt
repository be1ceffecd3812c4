package unnamed

/**
 * An analytics event, sent under its name.
 */
interface NamedEvent {
    val name: String
}
