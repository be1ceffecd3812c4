package com.zomato.ui.lib.organisms.snippets.floatingwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A floating pill shown over a page for a while: the run posted for it (RunnableTask kind 1)
 * takes it away once its delay has passed.
 */
class FloatingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        fun handleDelayedRun(view: FloatingPillView) {
            view.visibility = GONE
        }
    }
}
