package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/*
* Flex box layout manager that reports no scrolling while the main axis
* is horizontal and its content fits within the width of the parent view
* */
class FlexBoxManager(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    FlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    var parentView: View? = null
    override fun onAttachedToWindow(recyclerView: RecyclerView?) {
        // The base class keeps the list's parent too. Throws if recyclerView is null.
        super.onAttachedToWindow(recyclerView)
        parentView = recyclerView!!.parent as View
    }

    override fun canScrollHorizontally(): Boolean {
        // Scrolling is reported only when the main axis is not horizontal or the width exceeds
        // the parent width. With no parent yet, the width counts as 0, so only a width <= 0
        // disables scrolling.
        if (isMainAxisDirectionHorizontal && width <= (parentView?.width ?: 0)) {
            return false
        }
        return true
    }


}
