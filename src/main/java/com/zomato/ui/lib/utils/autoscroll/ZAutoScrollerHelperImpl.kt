/*
 * Runs an auto-advancing carousel: a java.util.Timer fires every SCROLL_INTERVAL_MS and posts a
 * smooth scroll to the next adapter position onto the RecyclerView. As a LifecycleEventObserver it
 * starts the timer on ON_RESUME and cancels it on ON_PAUSE or ON_STOP, so scrolling runs only
 * while the owner is resumed. scrollPosition carries over between ticks and wraps to 0 after the
 * last item.
 */
package com.zomato.ui.lib.utils.autoscroll

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import java.util.Timer
import java.util.TimerTask
import unnamed.InfiniteCarouselAdapter

class ZAutoScrollerHelperImpl(
    recyclerView: SushiRecyclerView,
    adapter: InfiniteCarouselAdapter,
    private val lifecycleOwner: LifecycleOwner?
): LifecycleEventObserver {

    val recyclerView: RecyclerView = recyclerView
    private var timer: Timer? = null
    var scrollPosition = 0

    /**
     * Cancels the timer and clears the reference, so the next startTimer builds a fresh Timer,
     * since a cancelled Timer cannot take new tasks; with no timer it does nothing.
     */
    fun stopTimer() {
        timer?.apply {
            cancel()
            timer
                ?.purge()
            timer = null
        }
    }

    /**
     * Stops any current timer, then starts a new one that scrolls one item further every
     * SCROLL_INTERVAL_MS. The scroll is posted, so the view is only touched on its own thread.
     */
    fun startTimer() {
        stopTimer()
        timer = Timer().apply {
            scheduleAtFixedRate(object : ScrollTask() {
                override fun run() {
                    recyclerView.post {
                        // Wraps by modulo: with 5 items, position 4 becomes 0. With no adapter or
                        // 0 items the divisor is coerced to 1, so the position stays 0.
                        scrollPosition = (scrollPosition + 1) % (recyclerView.adapter?.itemCount ?: 1).coerceAtLeast(1)
                        recyclerView.smoothScrollToPosition(scrollPosition)
                    }
                }
            }, SCROLL_INTERVAL_MS, SCROLL_INTERVAL_MS)
        }
    }

    abstract class ScrollTask: TimerTask()


    /**
     * ON_RESUME may arrive repeatedly, and startTimer cancels any running timer first, so ticks
     * never stack.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startTimer()

            }

            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_PAUSE -> {
                stopTimer()
            }

            else -> {
               //do nothing
            }
        }
    }

    companion object {
        const val SCROLL_INTERVAL_MS = 3000L
    }
}
