/*
 * Passes each overridden timeout and deadline call straight to delegate and returns delegate's
 * result, so chained calls continue on that result rather than on this wrapper. This object's own
 * inherited timeout state is never read by these overrides. Because delegate is a var, swapping it
 * sends all later calls to the new timeout.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

class ForwardingTimeout(var delegate: Timeout) : Timeout() {

    @Throws(IOException::class)
    override fun throwIfReached(): Unit {
        delegate.throwIfReached()
    }

    override fun deadline(deadlineNanoTime: Long): Timeout {
        return delegate.deadline(deadlineNanoTime)
    }

    override fun timeout(timeoutNanos: Long, unit: TimeUnit): Timeout {
        return delegate.timeout(timeoutNanos, unit)
    }

    override fun timeoutNanos(): Long {
        return delegate.timeoutNanos()
    }

    override fun clearDeadline(): Timeout {
        return delegate.clearDeadline()
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    override fun deadlineNanoTime(): Long {
        return delegate.deadlineNanoTime()
    }

    override fun clearTimeout(): Timeout {
        return delegate.clearTimeout()
    }
}
