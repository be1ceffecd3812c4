/*
 * Bridges a constraint tracker's listener set into a channel. A listener turns each tracked value
 * into a ConstraintState and sends it. Registering the first listener starts the tracker. The
 * unsubscribe action given to awaitClose2 removes the listener and stops tracking once none
 * remain, with both steps done under the tracker's lock.
 */
package unnamed

import java.util.Objects

class ConstraintTrackingCoroutine {

    suspend fun track(producerScope: ChannelHolder<ConstraintState>, controller: ConstraintController<Any>) {

        class ConstraintListener(private val controller: ConstraintController<Any>, private val producer: ChannelHolder<ConstraintState>) : ConstraintCallback<Any> {
            override fun onConstraintChanged(value: Any?) {
                val event: ConstraintState = with(controller) {
                    if (isConstrained(value)) ConstraintState.Constrained(constraintValue)
                    else ConstraintState.Unconstrained
                }
                // trySend does not suspend, so a full or closed channel drops this event instead
                // of blocking the tracker.
                producer.channel.trySend(event)
            }
        }

        val listener = ConstraintListener(controller, producerScope)

        controller.tracker.run {
            synchronized(lock) {
                if (listeners.add(listener)) {
                    if (listeners.size == 1) {
                        // Only the first listener reads the initial value and starts tracking;
                        // later listeners reuse the cached currentValue.
                        currentValue = readValue()
                        // Debug logging of the initial value
                        androidx.work.Logger.get()
                        Objects.toString(currentValue)
                        startTracking()
                    }
                    // Every newly added listener gets the current value at once, so the channel
                    // emits before any change occurs.
                    listener.onConstraintChanged(currentValue)
                }
            }
        }

        class UnsubscribeAction(
            private val controller: ConstraintController<Any>,
            private val listener: ConstraintListener
        ) : () -> Unit {
            override fun invoke() {
                return controller.tracker.run {
                    synchronized(lock) {
                        if (listeners.remove(listener) && listeners.isEmpty()) stopTracking()
                    }
                }
            }
        }

        awaitClose2(producerScope, UnsubscribeAction(controller, listener))
    }
}
