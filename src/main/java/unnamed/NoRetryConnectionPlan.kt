package unnamed

// Plan for a connection that is already established: nothing to connect, retry or cancel.
class NoRetryConnectionPlan(private val connection: RealConnection) : ConnectionFinder.ConnectionPlan {
    /**
     * Fixed true, so isConnected always reports a connected plan.
     */
    private val canRetry = true

    override val isConnected: Boolean
        get() = canRetry

    override val route: RealConnection
        get() = connection

    /**
     * connect, connectAndRetry, retryPlan and cancel all throw IllegalStateException on every
     * call.
     */
    override fun connect(): ConnectionFinder.ConnectResult {
        error("already connected")
    }

    override fun connectAndRetry(): ConnectionFinder.ConnectResult {
        error("already connected")
    }

    override fun retryPlan(): ConnectionFinder.ConnectionPlan {
        error("unexpected retry")
    }

    override fun cancel() {
        error("unexpected cancel")
    }

}
