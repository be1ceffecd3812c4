/*
 * Holds static helpers for a size default, bounds checks, byte comparison, hex and line joining,
 * and for passing items and end signals to a SourceObserver. drainLoop polls a queue until
 * checkTerminated says to stop. drainNext, drainError and drainComplete share one AtomicInteger
 * and ErrorCollector, so an end signal that arrives during onNext is sent by the thread running
 * onNext.
 */
package unnamed

import java.io.IOException
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

class ByteUtils2 : SharedUtility, ThreadLocalValue {
    /**
     * Each thread's first read takes the registry's current entry, which must be a RegistryValue
     * or the cast throws.
     */
    override fun initialValue(): Any? = (ThreadLocalRegistry.current.get() as RegistryValue).read()

    companion object {
        @JvmStatic
        public fun getOrDefault(byteString: ByteString, size: Int): Int {
            // -1234567890 marks an omitted size argument
            if (size == -1234567890) {
                return byteString.size()
            }
            return size
        }

        @JvmStatic
        public fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // Infix or binds tighter than <, so (offset or byteCount) is negative exactly when
            // either value is negative. Using size - offset avoids the overflow that offset +
            // byteCount could reach. Example: size 10, offset 4, byteCount 7 throws because 6 < 7.
            if (offset or byteCount < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        // Returns true once delivery must stop. Cancelling takes priority: the queue is cleared
        // and upstream is disposed, and actual gets no signal. After done, an error is sent at
        // once and queued items are dropped, but completion waits until the queue is empty.
        @JvmStatic
        public fun checkTerminated(
            done: Boolean,
            empty: Boolean,
            actual: SourceObserver,
            q: ClearableQueue,
            upstream: Disposable?,
            state: DrainState,
        ): Boolean {
            if (state.cancelled) {
                q.clear()
                upstream?.dispose()
                return true
            }

            if (done) {
                val error: Throwable? = state.error

                if (error != null) {
                    q.clear()
                    upstream?.dispose()
                    actual.onError(error)
                    return true
                } else if (empty) {
                    upstream?.dispose()
                    actual.onComplete()
                    return true
                }
            }

            return false
        }

        @JvmStatic
        public fun drainLoop(
            q: PollableQueue,
            actual: SourceObserver,
            upstream: Disposable?,
            state: DrainState,
        ) {
            // missed counts the work requests this pass covers. Example: with missed 1 and two
            // more requests signalled, addMissed(-1) returns 2 and another pass runs. Only a
            // result of 0 ends the loop.
            var missed = 1

            while (!checkTerminated(state.done, q.isEmpty(), actual, q, upstream, state)) {
                while (true) {
                    // done is read before polling, so an empty poll with done true cannot miss an
                    // item queued before completion.
                    val done = state.done
                    val v = q.poll()
                    val empty = v == null

                    if (checkTerminated(done, empty, actual, q, upstream, state)) {
                        return
                    }

                    if (empty) {
                        break
                    }

                    state.emit(actual, v)
                }

                missed = state.addMissed(-missed)
                if (missed == 0) {
                    return
                }
            }
        }

        @JvmStatic
        public fun drainComplete(actual: SourceObserver, wip: AtomicInteger, error: ErrorCollector) {
            // Only the call that moves wip off 0 signals actual. If drainNext is inside onNext,
            // wip goes to 2 and drainNext sends the end signal when onNext returns.
            if (wip.getAndIncrement() == 0) {
                val ex: Throwable? = ExceptionHelper.terminate(error)

                if (ex != null) {
                    actual.onError(ex)
                } else {
                    actual.onComplete()
                }
            }
        }

        @JvmStatic
        public fun drainError(
            actual: SourceObserver,
            e: Throwable,
            wip: AtomicInteger,
            error: ErrorCollector,
        ) {
            // If the collector refuses the error, it goes to ErrorReporter and actual hears
            // nothing.
            if (ExceptionHelper.addThrowable(error, e)) {
                if (wip.getAndIncrement() == 0) {
                    actual.onError(ExceptionHelper.terminate(error))
                }
            } else {
                ErrorReporter.onError(e)
            }
        }

        @JvmStatic
        public fun drainNext(actual: SourceObserver, o: Any?, wip: AtomicInteger, error: ErrorCollector) {
            // The item is passed on only if no other call holds wip. Otherwise it is not
            // delivered.
            if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
                actual.onNext(o)

                if (wip.decrementAndGet() != 0) {
                    val ex: Throwable? = ExceptionHelper.terminate(error)

                    if (ex != null) {
                        actual.onError(ex)
                    } else {
                        actual.onComplete()
                    }
                }
            }
        }

        @JvmStatic
        public fun regionMatches(
            thisOffset: Int,
            otherOffset: Int,
            byteCount: Int,
            thisArray: ByteArray,
            otherArray: ByteArray,
        ): Boolean {
            // No bounds checks are made, so an out-of-range offset throws
            // ArrayIndexOutOfBoundsException. byteCount 0 returns true.
            for (i in 0..<byteCount) {
                if (thisArray[thisOffset + i] != otherArray[otherOffset + i]) return false
            }
            return true
        }

        @JvmStatic
        public fun toHex(b: Byte): String {
            val digits = Util.HEX_DIGITS
            val result = CharArray(2)
            // The mask removes sign extension. Byte 0x3C gives indices 3 and 12, and a negative
            // byte still yields an index from 0 to 15.
            result[0] = digits[b.toInt() shr 4 and 0xf]
            result[1] = digits[b.toInt() and 0xf]
            return String(result)
        }

        @JvmStatic
        public fun joinLines(list: AbstractList<*>): String {
            // Elements are separated by single newlines with none at the end. An empty list gives
            // an empty string, and a null element throws.
            val iterator = list.iterator()
            val builder = StringBuilder()
            try {
                if (iterator.hasNext()) {
                    builder.append(iterator.next()!!)
                    while (iterator.hasNext()) {
                        builder.append("\n")
                        val next = iterator.next()!!
                        builder.append(next)
                    }
                }
            } catch (e: IOException) {
                throw AssertionError(e)
            }
            return builder.toString()
        }
    }
}
