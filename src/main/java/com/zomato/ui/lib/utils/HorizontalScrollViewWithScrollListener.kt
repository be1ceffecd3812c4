/*
 * HorizontalScrollView subclass that makes onScrollChanged public and declares an
 * OnScrollChangedListener interface with a setter.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorizontalScrollViewWithScrollListener(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {
    /**
     * Being public, the scroll callback can be invoked from outside the view.
     */
    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    interface OnScrollChangedListener

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener) {}
}
