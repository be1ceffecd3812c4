package unnamed

/**
 * Hands a request state to its handler: loading, success with the data, or error with the message.
 */
fun <T> Resource<T>.handleResource(onLoading: () -> Unit, onSuccess: (T) -> Unit, onError: (String?) -> Unit) {
    ResourceObserver.handleResource(this, onLoading, onSuccess, onError)
}

fun <T> Resource2<T>.handleResource(onLoading: () -> Unit, onSuccess: (T) -> Unit, onError: (String?) -> Unit) {
    ResourceObserver.handleResource(this, onLoading, onSuccess, onError)
}
