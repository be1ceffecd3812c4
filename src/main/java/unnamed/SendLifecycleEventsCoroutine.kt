package unnamed

import android.os.Message
import android.os.RemoteException

/**
 * Sends the latest lifecycle messages, ordered by time, when a subscriber has data
 * collection enabled; messages that can't be sent are queued.
 */
  suspend fun SessionLifecycleClient.sendLifecycleEventsCoroutine(messageList: List<Message>) {
  val subscriber = SubscriberRegistry.getSubscribers().values
  // With no subscribers, or none collecting data, the messages are dropped rather than queued.
  if (subscriber.isEmpty()) return

  if (subscriber.none { it.isDataCollectionEnabled() }) return

    val listOfMessage = listOf(createMessage(messageList, 2), createMessage(messageList, 1))
   // Null messages are dropped; the rest go oldest first.
   val sortedList = listOfMessage.filterNotNull().sortedWith(WhenComparator())

     sortedList.forEach { message ->
      val messenger = messenger
      if (messenger != null) {
        try {
          messenger.send(message)
        } catch (e: RemoteException) {
          queue.offer(message)
        }
      } else {
        queue.offer(message)
      }
    }
}
