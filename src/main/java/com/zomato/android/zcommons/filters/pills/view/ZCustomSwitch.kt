/*
 * Stacks two android.widget.Switch children in a centered FrameLayout. The secondary switch is
 * added first, so the primary draws on top of it. Each setter writes the same value to both
 * switches, so checked, clickable, enabled and minimum-width states stay matched.
 * setThumbFromDrawable renders an optional drawable into a new bitmap and uses that bitmap as a
 * switch's thumb.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Switch
import unnamed.MathUtils

class ZCustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val primarySwitch : Switch?
    val secondarySwitch : Switch?

    init {
        // One LayoutParams instance is shared by the frame and both switches, centering each of
        // them.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        layoutParams = params
        primarySwitch = Switch(context).apply {
            layoutParams = params
            gravity = Gravity.CENTER
        }

        secondarySwitch = Switch(context).apply {
            layoutParams = params
            gravity = Gravity.CENTER
        }
        addView(secondarySwitch)
        addView(primarySwitch)
    }

    /**
     * The bitmap is round(thumbPillHeight * ratio) wide by thumbPillHeight tall; 20 and 1.5 give
     * 30×20. A null drawable leaves the bitmap fully transparent.
     */
    fun setThumbFromDrawable(switch : Switch?, drawable: BitmapDrawable?, thumbPillHeight : Int, ratio: Float) {
        drawable?.setBounds(0, 0, MathUtils.roundToInt(thumbPillHeight * ratio), thumbPillHeight)

        val bitmapThumb =
            Bitmap.createBitmap(
                MathUtils.roundToInt(thumbPillHeight * ratio),
                thumbPillHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmapThumb)
        drawable?.draw(canvas)
        switch?.thumbDrawable = BitmapDrawable(resources, bitmapThumb)
    }

    /**
     * Forwards the listener to both inner switches and to the frame, since the switches handle
     * their own taps.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        primarySwitch?.setOnClickListener(l)
        secondarySwitch?.setOnClickListener(l)
        super.setOnClickListener(l)
    }

    fun setState(value: Boolean) {
        secondarySwitch?.isChecked = value
        primarySwitch?.isChecked = value
    }

    fun setSwitchClickable(value: Boolean) {
        secondarySwitch?.isClickable = value
        primarySwitch?.isClickable = value
    }

    fun setSwitchEnabled(value: Boolean) {
        secondarySwitch?.isEnabled = value
        primarySwitch?.isEnabled = value
    }

    /**
     * A null value leaves both minimum widths unchanged.
     */
    fun setSwitchWidth(value: Int?) {
        value?.let {
            primarySwitch?.switchMinWidth = it
            secondarySwitch?.switchMinWidth = it
        }
    }
}
