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
    override fun h0(recyclerView: RecyclerView?) {
        // Throws if recyclerView is null.
        d0 = recyclerView!!.parent as View?
        parentView = recyclerView.parent as View
    }

    override fun p(): Boolean {
        // Scrolling is reported only when j() is false or C exceeds the parent width. With no
        // parent yet, the width counts as 0, so only C <= 0 disables scrolling.
        if (j() && C <= (parentView?.width ?: 0)) {
            return false
        }
        return true
    }


}
