/*
 * Defers loading: each attach while shouldScheduleLoading is true and isLoaded is false posts a
 * RunnableTask after delay ms, 1000 by default, and each detach cancels it.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.RunnableTask

class LazyLoadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val delay: Long = 1000,
    var shouldScheduleLoading: Boolean? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var initViews: (() -> Unit)? = null
    @JvmField
    var isLoaded = false
    var runnable: Runnable? = null

    // Schedules the deferred loading task after [delay] ms while it has not loaded yet
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null flag counts as false, so nothing is scheduled.
        if (shouldScheduleLoading == true && !isLoaded) {
            // Drops any earlier task so that repeated attaches leave only one pending.
            removeCallbacks(runnable)
            runnable = RunnableTask(DEFAULT_FLAG, this)
            runnable?.let { postDelayed(it, delay) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(runnable)
        runnable = null
    }
}
