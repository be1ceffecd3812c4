package unnamed

import java.io.IOException

/**
 * A request that has been prepared for execution. A call can be canceled.
 */
interface Call : Cloneable {
    /** Returns the request that initiated this call. */
    fun request(): HttpRequest

    /**
     * Invokes the request immediately, and blocks until the response can be processed or is in
     * error.
     *
     * @throws IOException if the request could not be executed.
     */
    @Throws(IOException::class)
    fun execute(): HttpResponse

    /** Schedules the request to be executed at some point in the future. */
    fun enqueue(responseCallback: HttpCallback)

    /** Cancels the request, if possible. */
    fun cancel()

    /** Returns true if this call has been canceled.  */
    fun isCanceled(): Boolean

    /** Returns the timeout for the entire call. */
    fun timeout(): RealCall.Timeout

    /**
     * Being a fun interface, it can be given as a lambda. It returns the concrete RealCall.
     */
    fun interface Factory {
        fun newCall(request: HttpRequest): RealCall
    }
}
