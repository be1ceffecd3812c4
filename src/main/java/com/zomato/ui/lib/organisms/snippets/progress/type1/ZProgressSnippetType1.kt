/*
 * Shows a right button and a progress bar that animates toward a full target over a data-given
 * number of seconds, and reports clicks and animation completion through ProgressInteraction.
 * setData stores the data and binds the button, then setProgressData resets the bar and posts a
 * new animation. A run counter kept across binds lets only the newest animation's end reach the
 * callback, so a recycled, rebound view does not report an older run.
 */
package com.zomato.ui.lib.organisms.snippets.progress.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import unnamed.DataBindable
import unnamed.ProgressBarAnimation

class ZProgressSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ProgressInteraction? = null,
) : LinearLayout(context, attrs, defStyle), DataBindable<ProgressSnippetType1Data> {

    private val progressTarget = 1.0f
    private val millisPerSecond = 1000L
    private val defaultSeconds = 5
    private val defaultIndex = 0
    private val delayMillis = 30L
    /**
     * Incremented on each bind that shows the bar, and compared with the id each listener captures
     * when its animation ends.
     */
    private var progressRunId = 0

    var snippetData: ProgressSnippetType1Data? = null
        private set
    val progressBar: ZProgressBar
    private val rightButton: ZButton

    init {
        inflate(context, R.layout.layout_progress_snippet_type_1, this)
        progressBar = findViewById(R.id.progress)
        rightButton = findViewById(R.id.right_button)
        // Reads snippetData at click time, so it sends the button of the latest bound data, or
        // null before any bind.
        rightButton.setOnClickListener {
            interaction?.onButtonClick(snippetData?.rightButtonData)
        }
    }

    override fun setData(data: ProgressSnippetType1Data?) {
        // Null data returns early and leaves the previous data, button and any running animation
        // as they were.
        data ?: return
        snippetData = data
        ZButton.setData(rightButton, data.rightButtonData)
        setProgressData(snippetData?.progressBarData)
    }

    private fun setProgressData(data: ProgressBarData?) {
        progressBar.apply {
            if (data != null) {
                visibility = View.VISIBLE
                val animation = ProgressBarAnimation(this, progressTarget)
                // Only the latest bound run reports its end.
                val runId = ++progressRunId
                // Seconds times 1000, so a duration of 3 gives 3000 ms, and a null duration falls
                // back to 5 seconds, which is 5000 ms.
                animation.duration =
                    (snippetData?.progressBarData?.duration ?: defaultSeconds) * millisPerSecond
                animation.interpolator = AccelerateDecelerateInterpolator()
                setBackGroundColor(snippetData?.progressBarData?.backgroundColor)
                animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            // An older run that ends after a rebind, for example runId 1 while
                            // progressRunId is 2, is ignored. snippetData is read when the
                            // animation ends, so it holds the latest bound data.
                            if (runId == progressRunId) {
                                interaction?.onAnimationFinished(snippetData)
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    },
                )

                // Stops any running animation and resets the bar to 0 so that each run starts from
                // the beginning.
                clearAnimation()
                progress = defaultIndex
                // Starts the run after 30 ms. Clearing again first removes any animation still
                // attached from an earlier post.
                postDelayed(
                    {
                        progressBar.clearAnimation()
                        progressBar.startAnimation(animation)
                    },
                    delayMillis,
                )
            } else {
                // With no progress data the bar is hidden, and the counter and callbacks are left
                // unchanged.
                visibility = View.GONE
            }
        }
    }

    interface ProgressInteraction {
        fun onButtonClick(buttonData: ButtonData?)
        fun onAnimationFinished(progressSnippetType1Data: ProgressSnippetType1Data?)
    }
}
