package unnamed

open class ResponseHandler : ViewModel() {
    /**
     * A Success with a null value goes to fallback, or nowhere without one. Other Result types
     * invoke nothing.
     */
    fun handleResponse(
        response: Result<*>,
        success: (Any) -> Unit,
        error: (Throwable) -> Unit,
        fallback: (() -> Unit)? = null
    ) {
        if (response is Result.Success<*>) {
            val value = response.value
            if (value != null) {
                success.invoke(value)
            } else {
                fallback?.invoke()
            }
        } else if (response is Result.Error<*>) {
            error.invoke(response.failure)
        }
    }
}
