package unnamed

/**
 * State of a request for the screens: SUCCESS carries data, ERROR a message (and optionally data
 * and an error code), LOADING neither.
 */
class Resource<out T>(val status: Status, val data: T?, val message: String?, val errorCode: Int = 0) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object ResourceFactory {
        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(data: T?, msg: String?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> error(errorMessage: String?, errorCode: Int = 0): Resource<T> {
            return Resource(Status.ERROR, null, errorMessage, errorCode)
        }

        fun <T> errorMessage(msg: String?, errorCode: Int = 0): Resource<T> {
            return error(msg, errorCode)
        }

        fun <T> errorWithOptionalMessage(message: String? = null, errorCode: Int = 0): Resource<T> {
            return error(message, errorCode)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
