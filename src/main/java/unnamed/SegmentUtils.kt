/*
 * Helpers for a linked list of segments and for logging. findSegment walks or extends the list
 * from a start segment through atomic next-link updates. log writes fine-level lines that name the
 * queue and the task. formatDuration turns nanoseconds into rounded, fixed-width text.
 */
package unnamed

import java.util.logging.Logger

object SegmentUtils {
    @JvmField val closedToken: ResumeToken = ResumeToken("CLOSED")

    @JvmField val sharedInstance = SharedInstance()
    @JvmField val sharedRegistry = SharedRegistry()

    fun log(logger: Logger, task: LoggedTask, queue: LoggingQueue, message: String) {
        // Left-aligns the message in 22 characters so the task names line up.
        val paddedMessage = String.format("%-22s", message)
        logger.fine(queue.name + " " + paddedMessage + ": " + task.name)
    }

    /**
     * Returns the first segment, not marked removed, whose index is at least id, creating segments
     * as needed. Returns closedToken if a closed link is met first.
     */
    fun <S : SegmentCleaner<*>> findSegment(start: S, id: Long, create: (Long, S?) -> S): Any {
        var start = start
        while (start.index < id || start.isRemoved()) {
            val next = LinkedNode.nextUpdater.get(start)
            if (next === closedToken) {
                return closedToken
            }
            @Suppress("UNCHECKED_CAST")
            var nextSegment = next as S?
            if (nextSegment == null) {
                // The new segment gets the next index and start as its predecessor.
                nextSegment = create.invoke(start.index + 1, start)
                // Another thread linked a segment first: read the link again
                if (!LinkedNode.nextUpdater.compareAndSet(start, null, nextSegment)) {
                    continue
                }
                // A start already marked removed is unlinked only after its successor is in place.
                if (start.isRemoved()) {
                    start.remove()
                }
            }
            start = nextSegment
        }
        return start
    }

    fun formatDuration(nanos: Long): String {
        val duration = when {
            // Each threshold sits half a unit below 1000 so rounding never prints 1000. For
            // example, 1_499_999 ns gives (1_499_999 + 500_000) / 1_000_000 = 1 ms. Negative
            // values subtract half a unit, so they round away from zero.
            nanos <= -999_500_000L -> "${(nanos - 500_000_000) / 1_000_000_000} s "
            nanos <= -999_500L -> "${(nanos - 500_000) / 1_000_000} ms"
            nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
            nanos < 999_500L -> "${(nanos + 500) / 1000} \u00b5s"
            nanos < 999_500_000L -> "${(nanos + 500_000) / 1_000_000} ms"
            else -> "${(nanos + 500_000_000) / 1_000_000_000} s "
        }
        // Right-aligns in 6 characters. The seconds strings end in a space to match the width of
        // the two-letter units.
        return String.format("%6s", duration)
    }
}
