/*
 * A horizontal LinearLayout tab bar that holds TabItemView children and signals through
 * hasDrawnChildren once it has drawn with at least one child. The flag starts false in init.
 * dispatchDraw sets it true after each draw pass that has children, so observers can wait for the
 * tabs to exist. tabSelectedListeners is a public list; other views, such as
 * BottomNavigationBarIndicator, add themselves to it directly and check for duplicates first.
 */
package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.content.Context
import android.graphics.Canvas
import android.transition.TransitionManager
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.android.zcommons.tabbed.data.TabThemeData
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.EmptySerializable
import unnamed.EventLiveData

/**
 * Bottom navigation bar (tab bar) consisting of several tabs or TabItemViews.
 */
class BottomNavigationBar : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /* Interfaces for click and select listeners for the various tabs. */
    interface OnTabSelectedListener
    interface OnTabClickListener

    /* Listeners for the various tabs. */
    @JvmField
    val tabSelectedListeners = ArrayList<OnTabSelectedListener>()

    /* Indicates if the underlying view already has tabs or not */
    @JvmField
    val hasDrawnChildren = EventLiveData<Boolean>()

    init {
        context.resources.getDimensionPixelOffset(ZTextView.getDimenRes(56))
        orientation = HORIZONTAL
        // Set in init so observers get an initial false before any draw pass.
        hasDrawnChildren.setValue(false)
    }

    fun setOnTabClickListener(listener: OnTabClickListener) {}

    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {}

    fun setIndicator(bottomNavigationBarIndicator: BottomNavigationBarIndicator) {}

    val currentTabTheme: TabThemeData?
        get() = null

    /**
     * A single tab cell laid out as a ConstraintLayout in the bar's context. Its constructor is
     * protected, so instances come only from subclasses.
     */
    inner class TabItemView protected constructor() : ConstraintLayout(this@BottomNavigationBar.context) {

        val textView: ZTextView?
        get() = null

        override fun setSelected(selected: Boolean) {
            super.setSelected(selected)
            throw NullPointerException()
        }

        override fun performClick(): Boolean {
            super.performClick()
            throw NullPointerException()
        }

        fun setHighlighted(highlightData: EmptySerializable) {
            TransitionManager.beginDelayedTransition(this)
            throw NullPointerException()
        }

        private fun setImageWithSaturation(saturation: Float) {
            throw NullPointerException()
        }

        private fun setBase64Image(data: String) {
            if (data.isBlank()) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }



    /**
     * Runs after the children are drawn. With no children the flag keeps its previous value; with
     * children it is set true again on every draw.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (childCount > 0) {
            hasDrawnChildren.setValue(true)
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

}
