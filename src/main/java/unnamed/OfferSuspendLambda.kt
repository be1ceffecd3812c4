package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Drains the actor's queue, consuming messages until no pending ones remain.
 */
class OfferSuspendLambda(val actor: SimpleActor<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws IllegalStateException when started with no pending messages.
        check(actor.remainingMessages.get() > 0)
        do {
            // A cancelled actor scope stops the draining here.
            actor.scope.coroutineContext.ensureActive()
            actor.consumeMessage(actor.messageQueue.receive())
        } while (actor.remainingMessages.decrementAndGet() != 0)
    }
}
