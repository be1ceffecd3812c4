/*
 * Callback interface that receives one string message per notification.
 */
package unnamed

interface MessageListener {
    fun onMessage(message: String)
}
