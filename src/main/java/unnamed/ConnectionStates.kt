package unnamed

/** How a request's connection came about. */
object ConnectionStates {
    enum class ConnectionState {
        ESTABLISHED,
        REUSED,
        FAILED
    }
}
