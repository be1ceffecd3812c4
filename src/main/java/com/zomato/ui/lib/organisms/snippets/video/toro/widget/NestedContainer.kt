/*
 * Relays scroll-state changes from a parent RecyclerView into the Container's
 * handleScrollStateChange, gated on ViewGeometry.visibleFraction of this view against that parent.
 * The listener is added on attach and removed on detach, and neither happens unless the direct
 * parent is a RecyclerView.
 */
package com.zomato.ui.lib.organisms.snippets.video.toro.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

import unnamed.ViewGeometry

class NestedContainer : Container {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Kept as one field so the same instance is both added and removed; with the 0.85 threshold, a
     * fraction of 0.9 forwards the new state and 0.8 drops it.
     */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Forward the scroll state only while most of this container is visible in its parent
            if (ViewGeometry.visibleFraction(parent, this@NestedContainer) >= 0.85) {
                handleScrollStateChange(newState)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? RecyclerView)?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (parent as? RecyclerView)?.removeOnScrollListener(scrollListener)
    }
}
