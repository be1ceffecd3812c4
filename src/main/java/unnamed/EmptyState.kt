package unnamed

/**
 * Represents an empty state with no data payload.
 * Implements [PayloadProvider2] to provide
 * - payload (always null for this class)
 * - enabled (bound to [active])
 */
class EmptyState(val active: Boolean) : PayloadProvider2 {

    override val payload: SingletonValue?
        get() = null

    override fun isEnabled(): Boolean = active

    /**
     * Prints New when inactive, e.g. Empty{New} for false and Empty{Active} for true.
     */
    override fun toString(): String =
        "Empty{" + (if (active) "Active" else "New") + "}"
}
