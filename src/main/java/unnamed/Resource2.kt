/*
 * Pairs a load status with optional data and message; the factory functions fix which fields each
 * status fills: success carries data only, loading carries neither, and error carries both.
 */
package unnamed

class Resource2<out T>(val status: Status2, val data: T?, val message: String?) {

    enum class Status2 {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object ResourceFactory {
        fun <T> success(data: T): Resource2<T> {
            return Resource2(Status2.SUCCESS, data, null)
        }

        fun <T> error(data: T?, msg: String?): Resource2<T> {
            return Resource2(Status2.ERROR, data, msg)
        }

        fun <T> errorWithOptionalMessage(msg: String? = null): Resource2<T> {
            // Builds an error whose data is always null, with the message defaulting to null too.
            return ResourceFactory.error(null, msg)
        }

        fun <T> loading(): Resource2<T> {
            return Resource2(Status2.LOADING, null, null)
        }
    }
}
