/*
 * Defines a full-width frame cell whose subclasses supply a layout id. Inflating it removes any
 * view with id ghost_view, adds the new view, marks the cell inflated and runs the hooks.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.calvizo.storeob.R
import unnamed.InflationHooks

abstract class AsyncCell(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr, 0) {

    @LayoutRes
    abstract fun getLayoutId(): Int
    open fun getShimmerView(): View? = null

    companion object {
        const val DEFAULT_STATE = 0
        @JvmStatic
        fun AsyncCell.inflateDefault() {
            inflate2 { }
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Actions queued here run once, in order, on this cell inside attachInflatedView, which then
     * clears the list.
     */
    @JvmField
    val pendingActions = ArrayList<(AsyncCell.() -> Unit)>()
    @JvmField
    var isInflated = false

    open fun onViewInflated(inflatedView: View) {}

    open fun inflate2(onInflated: () -> Unit) {
        InflationHooks.listener?.onInflateStart()
        val inflaterView: View =
            LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        attachInflatedView(inflaterView, onInflated)
    }

    fun attachInflatedView(view: View, onInflated: () -> Unit) {
        val existingGhostView = findViewById<View>(R.id.ghost_view)
        existingGhostView?.let { removeView(it) }
        addView(view)
        isInflated = true
        // The order is fixed: first the subclass hook, then the caller's callback, then the queued
        // actions, so all of them see the attached view.
        onViewInflated(view)
        onInflated()
        pendingActions.forEach { this.it() }
        pendingActions.clear()
    }

}
