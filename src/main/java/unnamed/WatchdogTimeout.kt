package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * A timeout that can detect lack of forward progress in an IO operation.
 *
 * This design necessitates a watchdog thread that is shared across all active timeouts. In typical
 * operation the watchdog sleeps until the next timeout, wakes up to notify that timeout, and then
 * goes back to sleep. The watchdog thread exits once the queue has stayed empty for 60 seconds.
 */
open class WatchdogTimeout : Timeout() {
  /**
   * Link in the sorted queue; guarded by the class lock like head.
   */
  private var next: WatchdogTimeout? = null
  /**
   * Set by enter and cleared by exit, so a second enter without exit fails the check.
   */
  private var inQueue: Boolean = false

  /** When the timeout will time out, as a [System.nanoTime] value. */
  private var timeoutAt: Long = 0L

  fun enter() {
    val timeoutNanos = this.timeoutNanos()
    val hasDeadline = this.hasDeadline()
    if (timeoutNanos == 0L && !hasDeadline) {
      return // No timeout and no deadline? Don't bother with the queue.
    }

    synchronized(WatchdogTimeout::class.java) {
      check(!inQueue) { "Unbalanced enter/exit" }
      inQueue = true

      // The first enter after the watchdog exits recreates the sentinel head and starts a new
      // thread.
      if (head == null) {
        head = WatchdogTimeout()
        WatchdogThread().start()
      }

      val now = System.nanoTime()
      if (timeoutNanos != 0L && hasDeadline) {
        // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
        // minOf() is undefined for absolute values, but meaningful for relative ones.
        timeoutAt = now + minOf(timeoutNanos, deadlineNanoTime() - now)
      } else if (timeoutNanos != 0L) {
        // Relative timeout: now 1000 plus 500 gives timeoutAt 1500.
        timeoutAt = now + timeoutNanos
      } else if (hasDeadline) {
        // The deadline is already an absolute nanoTime value, so it is stored unchanged.
        timeoutAt = deadlineNanoTime()
      } else {
        throw AssertionError()
      }

      // Insert the node in sorted order.
      val remainingNanos = timeoutRemainingNanos(now)
      var prev = head!!
      while (true) {
        // Compares remaining times because nanoTime may wrap; strict less-than puts equal timeouts
        // after existing ones.
        if (prev.next == null || remainingNanos < prev.next!!.timeoutRemainingNanos(now)) {
          next = prev.next
          prev.next = this
          // Only a new first node shortens how long the watchdog must wait.
          if (prev === head) {
            (WatchdogTimeout::class.java as Object).notify() // Kick the watchdog thread.
          }
          break
        }
        prev = prev.next!!
      }
    }
  }

  /** Returns true if the timeout occurred. */
  fun exit(): Boolean {
    synchronized(WatchdogTimeout::class.java) {
      // Never queued because there was no timeout or deadline, so it reports no timeout.
      if (!inQueue) return false
      inQueue = false

      // Remove the node from the linked list.
      var prev = head ?: return true
      while (true) {
        if (prev.next === this) {
          prev.next = next
          next = null
          return false
        }
        // Reaching the end without finding this node means the watchdog removed it, so it timed
        // out.
        prev = prev.next ?: return true
      }
    }
  }

  /**
   * Returns the amount of time left until the time out. This will return a negative value
   * if the timeout has elapsed.
   */
  private fun timeoutRemainingNanos(now: Long): Long = timeoutAt - now

  /**
   * Invoked by the watchdog thread when the time between calls to [enter] and [exit] has
   * exceeded the timeout.
   */
  protected open fun timedOut() {
  }

  /** Returns an [IOException] to represent a timeout. */
  open fun newTimeoutException(cause: IOException?): IOException {
    val e = InterruptedIOException("timeout")
    if (cause != null) {
      e.initCause(cause)
    }
    return e
  }

  companion object {
    /**
     * The watchdog thread processes a linked list of pending timeouts, sorted in the order to be
     * triggered. This class synchronizes on WatchdogTimeout.class. This lock guards the queue.
     *
     * Head's 'next' points to the first element of the linked list. The first element is the next
     * node to time out, or null if the queue is empty. The head is null until the watchdog thread
     * is started.
     */
    private var head: WatchdogTimeout? = null

    /** How long the watchdog thread waits on an empty queue before it exits. */
    private val watchdogPeriodMillis = TimeUnit.SECONDS.toMillis(60)

    /**
     * 60 seconds is 60,000 ms or 60,000,000,000 ns, compared against elapsed nanoTime.
     */
    private val watchdogPeriodNanos = TimeUnit.MILLISECONDS.toNanos(watchdogPeriodMillis)
  }

  private class WatchdogThread : Thread("Okio Watchdog") {

    init {
      // Daemon, so an idle watchdog never keeps the JVM alive.
      isDaemon = true
    }

    override fun run() {
      while (true) {
        try {
          var timedOut: WatchdogTimeout?
          synchronized(WatchdogTimeout::class.java) {
            // Any wait inside this call releases the class lock while blocked.
            timedOut = WatchdogQueue.takeTimedOut()

            // The queue is completely empty. Let this thread exit and let another watchdog thread
            // get created on the next call to enter().
            if (timedOut === head) {
              // Clearing head under the lock makes the next enter start a fresh thread.
              head = null
              return
            }
          }

          // Close the timed out node, if one was found.
          timedOut?.timedOut()
        } catch (ignored: InterruptedException) {
        }
      }
    }
  }

  private object WatchdogQueue {
    @Throws(InterruptedException::class)
    fun takeTimedOut(): WatchdogTimeout? {
      // Caller must hold the class lock; head is non-null while the watchdog runs.
      val node = head!!.next

      // The queue is empty. Wait until something is enqueued or the idle timeout elapses.
      if (node == null) {
        val startNanos = System.nanoTime()
        (WatchdogTimeout::class.java as Object).wait(watchdogPeriodMillis)
        // Returns head only after a full idle period with nothing queued; an early wakeup yields
        // null and the loop retries.
        return if (head!!.next == null && System.nanoTime() - startNanos >= watchdogPeriodNanos) {
          head // The idle timeout elapsed.
        } else {
          null // The situation has changed.
        }
      }

      val waitNanos = node.timeoutRemainingNanos(System.nanoTime())
      // Wait takes whole millis plus leftover nanos: 2,500,000 ns is 2 ms and 500,000 ns.
      if (waitNanos > 0) {
        // The head of the queue hasn't timed out yet. Wait for it.
        val waitMillis = waitNanos / 1_000_000L
        (WatchdogTimeout::class.java as Object).wait(waitMillis, (waitNanos - waitMillis * 1_000_000L).toInt())
        // Null makes the caller check again, since the first node may have changed while waiting.
        return null
      }

      // The head of the queue has timed out. Remove it.
      head!!.next = node.next
      // Detached, so this node's exit will not find it and reports a timeout.
      node.next = null
      return node
    }
  }
}
