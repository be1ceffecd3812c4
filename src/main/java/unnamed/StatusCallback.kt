/*
 * Reports an outcome as either a success message or an error message.
 */
package unnamed

interface StatusCallback {
    fun onSuccess(message:String)
    fun onError(message: String)
}
