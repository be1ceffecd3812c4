/*
 * Stacks a horizontal ProgressBar filling the frame with a ZTextView centred over it. Callers
 * drive it through the max, progress and text setters.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A timer's progress: a bar filled to progress out of the max value, with the timer text over it.
 */
class RectangularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val textView = ZTextView(context)

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setMaxValue(max: Int) {
        progressBar.max = max
    }

    fun setProgress(progress: Float) {
        // toInt drops the fraction, so 2.9 shows as 2. ProgressBar clamps progress to its max, so
        // set the max first, or a larger value stays cut to the old max.
        progressBar.progress = progress.toInt()
    }

    fun setCircleTextData(data: ZTextData?) {
        textView.setTextData(data)
    }
}
