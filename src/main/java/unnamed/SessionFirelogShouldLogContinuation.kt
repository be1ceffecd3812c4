/*
 * Suspend-state holder for the publisher's shouldLogSession. On resumption it stores the incoming
 * result, marks the flag word, and calls that function again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SessionFirelogShouldLogContinuation(
    private val publisher: SessionFirelogPublisherImpl, continuation: Continuation<Any?>?
) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var resultFlags = 0
    var savedPublisher: SessionFirelogPublisherImpl? = null
    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // ORs in the sign bit from Int.MIN_VALUE and keeps any other bits already set.
        resultFlags = resultFlags or INSTANCE
        return publisher.shouldLogSession(this)
    }

    companion object {
        private val INSTANCE = Int.MIN_VALUE
    }
}
