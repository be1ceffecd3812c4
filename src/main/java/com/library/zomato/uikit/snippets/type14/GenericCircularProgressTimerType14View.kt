/*
 * Shows a circular progress bar and a title that count down, in whole minutes, to the start time
 * in the bound data's timerData. setData compares the current epoch second with startTime. When
 * the start lies ahead, it starts a ProgressCountDownTimer that ticks once a minute and rewrites
 * the title and progress through this view's binding. On detach with a timer set, the timer is
 * cancelled and the bound data is kept in pendingData. onAttachedToWindow binds that data again,
 * so the countdown is recomputed from the clock. A drag start cancels the timer without keeping
 * the data.
 */
package com.library.zomato.uikit.snippets.type14

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import kotlin.jvm.internal.Ref
import unnamed.ColorResolver
import unnamed.DataBindable
import unnamed.GenericCircularProgressTimerType14Binding
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import unnamed.ScrollStateListener2
import unnamed.SpacingSnippetData
import unnamed.hideView
import unnamed.makeInvisible
import unnamed.showView

class GenericCircularProgressTimerType14View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var zLifecycleObserver: ZLifecycleObserver? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SpacingSnippetData>, ScrollStateListener2 {
    private val binding = GenericCircularProgressTimerType14Binding.inflate(
        LayoutInflater.from(context), this
    )
    private var timer: ProgressCountDownTimer? = null
    private var boundData: SpacingSnippetData? = null
    private var pendingData: SpacingSnippetData? = null

    init {
        // The resolved colors are not used
        ColorResolver.getColor(context, R.color.sushi_teal_100)
        ColorResolver.getColor(context, R.color.sushi_teal_500)
        ColorResolver.getColor(context, R.color.sushi_teal_600)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        zLifecycleObserver?.register(this)
    }

    private fun setProgressBarProperties(progressBarData: ProgressBarData?) {
        binding.circularBar.makeInvisible()
    }

    override fun setData(data: SpacingSnippetData?) {
        // Null data is ignored, leaving the previous binding and any running timer as they are.
        data ?: return
        boundData = data
        pendingData = null

        with(binding) {
            title.hideView()
            val progressLayout = circularBar
            data.timerData?.let { timerData ->
                val currentSeconds = System.currentTimeMillis() / 1000
                val startTime = timerData.startTime ?: 0L
                if (currentSeconds < startTime) {
                    progressLayout.showView()
                    title.showView()
                    setProgressBarProperties(null)
                    val count = startTime - currentSeconds
                    // Whole minutes left, rounded down: a start 150 seconds away gives count 150
                    // and initial progress 2.
                    val timerFormatted = (count / 60)

                    progressLayout.max = timerData.duration ?: 0
                    progressLayout.progress = timerFormatted.toInt()

                    // Cancelling first keeps a single countdown running when setData is called
                    // again for new data.
                    timer?.cancel()
                    timer = null

                    val formatStringRef = Ref.ObjectRef<String?>()

                    // Runs for count * 1000 ms with a tick every 60 000 ms; CountDownTimer
                    // delivers the first tick as soon as it starts.
                    ProgressCountDownTimer(
                        ref = formatStringRef,
                        data = data,
                        view = this@GenericCircularProgressTimerType14View,
                        millis = count * 1000
                    ).also { timer = it }.start()
                } else {
                    progressLayout.makeInvisible()
                    title.hideView()
                }
            } ?: progressLayout.makeInvisible()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pendingData?.let {
            pendingData = null
            setData(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Data is kept for reattachment only when a timer is set, so a detach after onDragStart
        // keeps nothing and the countdown does not come back on attach.
        if (timer != null) {
            timer?.cancel()
            timer = null
            pendingData = boundData
        }
    }

    override fun onScrollStart() {
    }

    override fun onScrollEnd() {
    }

    override fun onPageSelected() {
    }

    override fun onDragStart() {
        timer?.cancel()
        timer = null
    }

    override fun onDragEnd() {
    }

    internal class ProgressCountDownTimer(
        private val ref: Ref.ObjectRef<String?>,
        private val data: SpacingSnippetData,
        private val view: GenericCircularProgressTimerType14View,
        millis: Long
    ) : CountDownTimer(millis, 1000 * 60 * 1) {
        override fun onFinish() {
        }

        override fun onTick(millis: Long) {
            // The template is read from the data again on every tick because ref still holds the
            // replaced text from the previous tick.
            ref.element = data.title?.text

            val format = ref.element

            // "{}" is replaced with the remaining minutes, rounded up
            ref.element = format?.replace(
                "{}", java.lang.Long.toString(millis / (60 * 1000) + 1)
            )
            this.view.binding.title.text = ref.element
            // Progress is the remaining whole minutes plus one: 150 000 ms left gives 2 + 1 = 3.
            this.view.binding.circularBar.progress = ((millis / (1000 * 60 * 1)) + 1).toInt()
        }
    }

}
