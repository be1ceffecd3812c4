/*
 * An autocomplete field that filters at any text length, even empty, and filters again each time
 * it gains focus with an adapter set. Showing the dropdown is debounced: each showDropDown call
 * cancels the pending one and posts a new show 200 ms later. Detaching from the window drops
 * anything still queued.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class InstantAutoCompleteTextView : MaterialAutoCompleteTextView {

    private val handler = Handler()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun enoughToFilter() = true

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) performFiltering(text, 0)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    // Shows the dropdown after a short delay, replacing any pending request
    override fun showDropDown() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            super.showDropDown()
        }, 200)
    }
}
