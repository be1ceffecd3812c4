/*
 * Wraps a single PillView, created in code, in a FrameLayout. The pill is sized to wrap its
 * content and gets a sushi_spacing_micro margin on all four sides. Listeners and data are passed
 * straight through to that inner pill, and the container keeps no state other than its reference
 * to it.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.storeob.R
import unnamed.DataBindable
import unnamed.EmptyLayoutConfigHolder

class PillViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<EmptyLayoutConfigHolder> {
    private var pillView: PillView

    var interaction: PillView.PillListener?
        get() = null
        set(l) {}

    init {
        pillView = PillView(context)
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        lp.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        lp.topMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        pillView.layoutParams = lp
        addView(pillView)
    }

    /**
     * Sets the listener on the inner pill built in init, so the pill's own handling receives the
     * clicks.
     */
    fun setPillInteraction(interaction: PillView.PillListener) {
        pillView.setPillListener(interaction)
    }

    /**
     * Passes the holder, null included, unchanged to the inner pill's setData.
     */
    override fun setData(bu: EmptyLayoutConfigHolder?) {
        pillView.setData(bu)
    }
}
