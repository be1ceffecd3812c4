/*
 * Declares a single operation that links a Messenger with a MessengerCallback.
 */
package unnamed

import android.os.Messenger

interface MessengerConnector {
    fun connect(messenger: Messenger, messengerCallback: MessengerCallback)
}
