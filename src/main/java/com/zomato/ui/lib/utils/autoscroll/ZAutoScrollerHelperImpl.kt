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
     * Cancels and purges the current timer, then clears the field so a later start begins from a
     * new Timer. With no timer set it does nothing, so repeated lifecycle events can call it.
     */
    fun stopTimer() {
        timer?.apply {
            cancel()
            timer
                ?.purge()
            timer = null
        }
    }

    abstract class ScrollTask: TimerTask()


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                stopTimer()

            }

            // Pausing or stopping the owner cancels the timer, so no scroll task keeps firing
            // while the owner is not resumed.
            Lifecycle.Event.ON_STOP,
            Lifecycle.Event.ON_PAUSE -> {
                stopTimer()
            }

            else -> {
               //do nothing
            }
        }
    }
}
