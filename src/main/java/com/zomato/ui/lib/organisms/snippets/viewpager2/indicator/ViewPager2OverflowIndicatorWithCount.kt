/*
 * Pairs a ViewPager2OverflowIndicator with a text label reading "current / total" inside a
 * vertical LinearLayout inflated from a layout resource. Colour and config calls are forwarded to
 * the inner indicator. Setting either count or currentCount rebuilds the label, and the scroll
 * listener is added to the RecyclerView on attach and removed on detach.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import unnamed.ResourceUtils

class ViewPager2OverflowIndicatorWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val indicator: ViewPager2OverflowIndicator
    private val countText: ZTextView
    var countOverride: Int? = null

    var count: Int = 0
        set(value) {
            field = value
            updateCountText()
        }

    /**
     * Registered only in onAttachedToWindow, so a listener or RecyclerView set while attached
     * takes effect at the next attach.
     */
    var scrollListener: RecyclerView.OnScrollListener? = null
    var recyclerView: RecyclerView? = null

    /**
     * Position of the current page; shown wrapped by [count].
     */
    var currentCount: Int = 0
        set(value) {
            field = value
            updateCountText()
        }

    /**
     * Setting false hides the label at once; updateCountText also checks this flag when the
     * numbers change.
     */
    var showCountText: Boolean = true
        set(value) {
            field = value
            countText.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        inflate(context, R.layout.overflow_indicator_with_count, this)
        countText = findViewById(R.id.indicator_count)
        indicator = findViewById(R.id.dotsBottomIndicatorWithCount)
        // The children come from the inflated layout, so orientation is set after they are looked
        // up.
        orientation = VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollListener?.let {
            recyclerView?.addOnScrollListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollListener?.let {
            recyclerView?.removeOnScrollListener(it)
        }
    }

    fun setDefaultIndicatorColor(color: Int?) = indicator.setDefaultIndicatorColor(color)

    fun setSelectedIndicatorColor(color: Int?) = indicator.setSelectedIndicatorColor(color)

    fun setIndicatorTextColor(color: Int?) {
        // A null colour falls back to the resolved black colour resource.
        countText.setTextColor(color ?: ResourceUtils.resolveColor(R.color.sushi_color_black))
    }


    fun setIndicatorConfig(indicatorConfig: IndicatorConfig) = indicator.setIndicatorConfig(indicatorConfig)

    private fun updateCountText() {
        // The label shows only with a non-negative position, a positive count and showCountText
        // on; otherwise it is hidden.
        if (currentCount >= 0 && count > 0 && showCountText) {
            countText.visibility = View.VISIBLE
            // currentCount wraps by count and is shown one-based, so currentCount 7 with count 5
            // reads "3 / 5".
            countText.text = String.format("%s / %s", (currentCount % count) + 1, count)
        } else {
            countText.visibility = View.GONE
        }
    }
}
