/*
 * Sends a Result to callbacks. A Success with non-null data goes to success, a Success with null
 * data goes to the optional fallback, and an Error gives its failure to error. Any other value
 * invokes nothing.
 */
package unnamed

import androidx.lifecycle.ViewModel

open class ResponseHandler : ViewModel() {
    fun <T> handleResponse(
        response: Result<*>,
        success: (T) -> Unit,
        error: (Failure) -> Unit,
        fallback: (() -> Unit)? = null
    ) {
        if (response is Result.Success<*>) {
            val value = response.data
            if (value != null) {
                // The cast to T is unchecked, so a wrong T fails only when the success code uses
                // the value as its real type.
                @Suppress("UNCHECKED_CAST")
                success.invoke(value as T)
            } else {
                // With no fallback given, a null Success payload is dropped silently.
                fallback?.invoke()
            }
        } else if (response is Result.Error) {
            error.invoke(response.failure)
        }
    }

    /** handleResponse with no fallback: a Success with a null value invokes nothing. */
    fun <T> handleResponseNoFallback(response: Any?, success: (T) -> Unit, error: (Failure) -> Unit) {
        if (response is Result<*>) handleResponse(response, success, error)
    }

    companion object {
        @JvmStatic
        fun <T> handleResponseNoFallback(
            viewModel: ResponseHandler?,
            response: Any?,
            successCallback: (T) -> Unit,
            failureCallback: (Failure) -> Unit = {}
        ) {
            // The dispatch runs on a new ResponseHandler, and by default failures go to an empty
            // lambda.
            if (response is Result<*>) ResponseHandler().handleResponse(response, successCallback, failureCallback)
        }
    }
}
