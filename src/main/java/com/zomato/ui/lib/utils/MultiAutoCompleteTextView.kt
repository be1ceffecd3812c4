/*
 * An autocomplete field that filters at any text length and delays showDropDown by 200 ms,
 * cancelling any earlier pending show. An optional DropDownListener hears true as soon as a show
 * is requested, before the delayed show runs. It hears false on dismissDropDown and on every touch
 * event, whether or not the dropdown closes.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class MultiAutoCompleteTextView : MaterialAutoCompleteTextView {

    interface DropDownListener {
        fun onVisibilityChanged(isShowing: Boolean?)
    }
    private val handler = Handler()
    private var listener: DropDownListener? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int)
            : super(context, attrs, defaultStyle)

    override fun enoughToFilter(): Boolean {
        return true
    }

    override fun dismissDropDown() {
        listener?.onVisibilityChanged(false)
        super.dismissDropDown()
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        listener?.onVisibilityChanged(false)
        return super.onTouchEvent(event)
    }

    /**
     * Passing null removes the current listener.
     */
    fun setListener(listener: DropDownListener?) {
        this.listener = listener
    }

    override fun showDropDown() {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ super.showDropDown() }, 200)
        listener?.onVisibilityChanged(true)
    }
}
