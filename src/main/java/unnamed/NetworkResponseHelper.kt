/*
 * Supplies the wall-clock time in milliseconds and a snapshot of the calling thread's state. Its
 * companion checks that a response has no network, cache or prior response, and rebuilds a
 * response whose body is a ContentBody holding only the original body's content type and length.
 */
package unnamed

import okhttp3.Response

internal class NetworkResponseHelper : ClockSource, StateSupplier {

    override fun now() = System.currentTimeMillis()

    override fun currentState(): Any? {
        return ThreadStateHolder.current.get().snapshot()
    }

    companion object {
        @JvmField
        var sharedInstance: NetworkResponseHelper? = null

        @JvmStatic
        internal fun validateNoNestedResponses(field: String, response: Response?) {
            require(response?.networkResponse == null) { "$field.networkResponse != null" }
            require(response?.cacheResponse == null) { "$field.cacheResponse != null" }
            require(response?.priorResponse == null) { "$field.priorResponse != null" }
        }

        @JvmStatic
        fun withBodyOf(response: Response): Response {
            return response.newBuilder()
                .body(ContentBody(response.body.contentType(), response.body.contentLength()))
                .build()
        }
    }
}
