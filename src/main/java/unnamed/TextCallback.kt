/*
 * Callback that receives either a non-null text message or a cancellation.
 */
package unnamed

interface TextCallback {
    fun onMessage(text: String)
    fun onCancel()
}
