/*
 * Keeps one observer list per event type key and delivers each published event to every observer
 * listed under its type's key. Types whose getKey() returns null are ignored by subscribe,
 * unsubscribe and publish.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

object EventBus {
    @JvmField
    val listenersByType = HashMap<String, CopyOnWriteArrayList<ValueReceiver<Event<*>>>>()

    fun subscribe(type: KeyedItem, observer: ValueReceiver<Event<*>>) {
        val b = listenersByType
        type.getKey()?.let { k ->
            val list = b[k]
            if (list == null) {
                b[k] = CopyOnWriteArrayList<ValueReceiver<Event<*>>>()
            }
        }
        val list = type.getKey()?.let { b.get(it) }
        // Duplicates are skipped, so a given observer is called once per event.
        list?.takeIf { !it.contains(observer) }?.add(observer)
    }

    fun unsubscribe(type: KeyedItem, observer: ValueReceiver<Event<*>>) {
        type.getKey()?.let { listenersByType.get(it) }?.remove(observer)
    }

    fun publish(event: Event<*>) {
        event.type.getKey()?.let { listenersByType.get(it) }?.forEach { observer ->
            observer.accept(event)
        }
    }
}
