/*
 * A job node that passes a completion or cancellation cause, possibly null, to the onError lambda;
 * invoke routes through onCancel.
 */
package unnamed

class ErrorCallbackWrapper(
    val onError : (error : Throwable?) -> Unit
) : JobNode() {

    override fun onCancel(cause: Throwable?) {
        onError(cause)
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }
}
