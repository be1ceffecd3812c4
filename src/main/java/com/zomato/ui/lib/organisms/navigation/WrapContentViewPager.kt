/*
 * Sizes a ViewPager to its tallest child instead of the parent's full height, within the parent's
 * limits. The largest child height seen so far is kept in cachedHeight, which is reset only when
 * the adapter reports a data change through dataObserver; setAdapter moves that observer from the
 * old adapter to the new one. Before measuring, children get their ViewPager.LayoutParams field
 * set to false, and any reflection failure is printed without stopping the measure.
 */
package com.zomato.ui.lib.organisms.navigation

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import java.lang.reflect.Method

open class WrapContentViewPager(context: Context, attributeSet: AttributeSet?) :
    ViewPager(context, attributeSet) {

    /**
     * Content height without padding from the last measure. It seeds the next maximum, so the
     * pager does not shrink until the data changes.
     */
    private var cachedHeight: Int = 0
    /**
     * Set by dataObserver and consumed by the next onMeasure, which then starts again from a
     * height of 0.
     */
    internal var dataChangedFlag = false

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() {
            super.onChanged()
            dataChangedFlag = true
        }
    }

    private var populateMethod: Method? = null
    private var decorFlagField: Field? = null

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        if (dataChangedFlag) {
            dataChangedFlag = false
            cachedHeight = 0
        }

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            width - paddingStart - paddingEnd,
            MeasureSpec.getMode(widthMeasureSpec)
        )
        // Children get the parent's height minus vertical padding as an AT_MOST limit, clamped at
        // 0. When the parent's mode is UNSPECIFIED they get no limit.
        var newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        when (heightMeasureSpecMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> {
                newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxOf(0, height - paddingTop - paddingBottom),
                    MeasureSpec.AT_MOST
                )
            }
        }

        // ViewPager's method "r" is looked up once by name and invoked before the children are measured
        if (populateMethod == null) {
            try {
                populateMethod = ViewPager::class.java.getDeclaredMethod("r")
                populateMethod!!.isAccessible = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            populateMethod?.invoke(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Example: with paddings 8 and 8, children 100 and 140 tall, cachedHeight 0 and AT_MOST
        // 200, height is 8 + 140 + 8 = 156. That fits, so cachedHeight becomes 140.
        var maxChildDesiredHeight: Int = cachedHeight

        for (i in 0 until childCount) {
            val child = getChildAt(i)

            child?.measure(newWidthMeasureSpec, newHeightMeasureSpec)
            val layoutParams = child?.layoutParams
            val lp = if (layoutParams is ViewPager.LayoutParams) layoutParams else null

            // init field if needed
            if (decorFlagField == null) {
                try {
                    // get field from class, using underlying "d" obfuscated name
                    decorFlagField = ViewPager.LayoutParams::class.java.getDeclaredField("d")
                    decorFlagField?.isAccessible = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            try {
                // This runs for every child. A null lp or a field that was not found only leads to
                // a printed exception.
                decorFlagField?.set(lp, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            (child?.measuredHeight ?: 0).let { if (it > maxChildDesiredHeight) maxChildDesiredHeight = it }
        }

        height = paddingTop + maxChildDesiredHeight + paddingBottom

        // EXACTLY always takes the parent's size. AT_MOST takes it only when the content is
        // taller, so 256 against a limit of 200 becomes 200.
        val consumeMode = when (heightMeasureSpecMode) {
            MeasureSpec.AT_MOST -> height > MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.EXACTLY -> true

            MeasureSpec.UNSPECIFIED -> false
            else -> false
        }
        if (consumeMode) {
            // Use the height given by the parent
            height = MeasureSpec.getSize(heightMeasureSpec)
        }

        // When the parent's size was taken, that size minus padding becomes the new starting
        // maximum.
        cachedHeight = maxOf(0, height - paddingTop - paddingBottom)

        width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun setAdapter(pagerAdapter: PagerAdapter?) {
        // The current adapter is read before super replaces it, so the observer leaves the old
        // adapter and changes there stop resetting the height.
        adapter?.unregisterDataSetObserver(dataObserver)
        super.setAdapter(pagerAdapter)
        pagerAdapter?.registerDataSetObserver(dataObserver)
    }

}
