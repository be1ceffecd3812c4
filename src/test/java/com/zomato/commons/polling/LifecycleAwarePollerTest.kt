/*
 * Checks LifecycleAwarePoller through a subclass that counts its fetches and records when each
 * happened. The poller keeps fetching while shouldPoll allows it, waits nextDelay between fetches,
 * passes the final result or an error to its Listener, and stops by cancelling its context and
 * clearing its timer. Each test starts polling itself by setting listener and timer and scheduling
 * a PollerTimerTask at once. The test then waits on the poller's own fields, which is why they are
 * volatile or synchronized: fetches and the waiting test run on different threads.
 */
package com.zomato.commons.polling

import com.calvizo.onboarding.AppTestSupport
import android.os.Looper
import java.io.IOException
import java.util.Collections
import java.util.Timer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PollerTimerTask

@RunWith(RobolectricTestRunner::class)
class LifecycleAwarePollerTest {

    /** Polls until its third fetch, asking for [delay] between fetches. */
    open class CountingPoller(private val delay: Long?) : LifecycleAwarePoller<Int>() {
        /**
         * Synchronized because fetches add from another thread while the test reads it; its size
         * is also what fetch returns, so the nth fetch yields n.
         */
        val fetchedAt: MutableList<Long> = Collections.synchronizedList(ArrayList())
        @Volatile var result: Int? = null
        @Volatile var failed = false
        @Volatile var resultOnMain = false

        /**
         * With fetch returning 1, 2, 3, polling goes on after the first two and stops after the
         * third.
         */
        override fun shouldPoll(data: Int?) = data!! < 3
        /**
         * A null delay is the case the second test expects to be reported as an error.
         */
        override fun nextDelay(data: Int?) = delay
        override suspend fun fetch(): Int? {
            fetchedAt.add(System.currentTimeMillis())
            return fetchedAt.size
        }

        /**
         * listener and timer are set before the task is scheduled so the task finds both; a delay
         * of 0 makes the first fetch immediate.
         */
        fun start() {
            listener = object : Listener<Int> {
                override fun onResult(value: Int?) {
                    result = value
                    // Recorded on the callback's own thread so the test can check that results
                    // arrive on the main looper.
                    resultOnMain = Looper.myLooper() == Looper.getMainLooper()
                }
                override fun onError() { failed = true }
            }
            timer = Timer()
            timer!!.schedule(PollerTimerTask(this), 0L)
        }
    }

    @Test
    fun pollsAtLeast300MsApartUntilDoneThenStops() {
        val poller = CountingPoller(10L).apply { start() }
        AppTestSupport.waitFor { poller.result != null && poller.context.isCancelled }
        assertEquals(3, poller.result)
        // Only 10 ms is asked for, yet each gap must be at least 300 ms; fetches at t, t+300 and
        // t+600 pass.
        assertTrue((1 until 3).all { poller.fetchedAt[it] - poller.fetchedAt[it - 1] >= 300L })
        // A stopped poller drops its timer as well as cancelling its context.
        assertNull(poller.timer)
        assertTrue(poller.context.isCancelled)
    }

    @Test
    fun aMissingDelayIsReportedAsAnErrorAndStopsThePoller() {
        val poller = CountingPoller(null).apply { start() }
        AppTestSupport.waitFor { poller.failed && poller.context.isCancelled }
        // A single fetch: the missing delay ends polling before a second one is scheduled.
        assertEquals(1, poller.fetchedAt.size)
        assertNull(poller.timer)
    }

    @Test
    fun aFirstAnswerReachesTheListenerOnTheMainThreadAndAnEmptyOneIsAnError() {
        // shouldPoll is false after the first fetch, so its result, 1, is the last one and goes to
        // onResult.
        val done = object : CountingPoller(null) { override fun shouldPoll(data: Int?) = false }.apply { start() }
        AppTestSupport.waitFor { done.result != null }
        assertTrue(done.resultOnMain)

        val empty = object : CountingPoller(null) {
            override fun shouldPoll(data: Int?) = false
            // A null answer on the first fetch goes to onError and never reaches onResult.
            override suspend fun fetch(): Int? = null
        }.apply { start() }
        AppTestSupport.waitFor { empty.failed && empty.context.isCancelled }
        assertNull(empty.result)
    }

    @Test
    fun aScheduledFetchThatFailsIsReportedAsAnErrorAndStopsThePoller() {
        val poller = object : CountingPoller(10L) {
            // super.fetch() records the call before the throw, so the failing second fetch still
            // counts; result stays null, so fetch 1, which asked to keep polling, was not passed
            // to onResult either.
            override suspend fun fetch(): Int? = super.fetch().also { if (it == 2) throw IOException("offline") }
        }.apply { start() }
        AppTestSupport.waitFor { poller.failed && poller.context.isCancelled }
        assertEquals(2, poller.fetchedAt.size)
        assertNull(poller.result)
    }
}
