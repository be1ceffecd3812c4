/*
 * Defines a switch that tints its thumb and track from four colors, one pair for checked and one
 * for unchecked. Each constructor reads the colors from the ZSwitch styleable, falling back to
 * resource defaults, and then applies them as color state lists. Changing the public color
 * properties later has no visible effect until applyColorStateLists is called again.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SwitchCompat
import com.calvizo.storeob.R
import unnamed.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import unnamed.IconFontStyleable
import unnamed.ResourceUtils

class ZSwitch : SwitchCompat {
    /**
     * The zero property initializers run before this body, so they do not overwrite the colors
     * read here.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readColorAttributes(context, attrs)
        applyColorStateLists()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readColorAttributes(context, attrs)
        applyColorStateLists()
    }

    @ColorInt
    var checkedThumbColor = 0

    @ColorInt
    var uncheckedThumbColor = 0

    @ColorInt
    var checkedTrackColor = 0

    @ColorInt
    var uncheckedTrackColor = 0

    /**
     * Styleable indexes used: 0 checked thumb, 1 checked track, 2 unchecked thumb, 3 unchecked
     * track. The array is recycled after reading.
     */
    fun readColorAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, IconFontStyleable.ZSwitch)
        checkedThumbColor = typedArray.getColor(0, ColorUtils.getColor(context, R.color.color_green))
        uncheckedThumbColor = typedArray.getColor(2, ColorUtils.getColor(context, R.color.color_light_grey))
        checkedTrackColor = typedArray.getColor(1, ColorUtils.getColor(context, R.color.color_disabled_grey))
        uncheckedTrackColor = typedArray.getColor(3, ColorUtils.getColor(context, R.color.color_disabled_grey))
        typedArray.recycle()
    }

    fun applyColorStateLists() {
        // The unchecked entry uses the negated state_checked, so it matches only when the switch
        // is not checked. The order of states lines up with both color arrays.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        val thumbColors = intArrayOf(uncheckedThumbColor, checkedThumbColor)
        val trackColors = intArrayOf(uncheckedTrackColor, checkedTrackColor)
        try {
            DrawableCompat.setTintList(DrawableCompat.wrap(thumbDrawable), ColorStateList(states, thumbColors))
            DrawableCompat.setTintList(DrawableCompat.wrap(trackDrawable), ColorStateList(states, trackColors))
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
    }
}
