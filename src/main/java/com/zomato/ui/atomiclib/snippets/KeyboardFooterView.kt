/*
 * Lays out a white horizontal footer with two ZButtons that split its width 40 to 60. init sets
 * the layout, padding, margins and background once. setData then either hides the bar when given
 * null, or shows it and binds each button to its ButtonData. It also attaches to each button a
 * tracked click listener that reads that data lazily.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.ColorUtils
import unnamed.ContainerClickListener
import unnamed.FooterClickListener
import unnamed.getPixelOffset
import unnamed.setLayoutWeight
import unnamed.setMarginsDefaults
import unnamed.setTrackedClickListenerLazy

class KeyboardFooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(context, attributeSet, i) {

    val button1 = ZButton(context)
    val button2 = ZButton(context)

    val sidePadding = context.getPixelOffset(R.dimen.sushi_spacing_page_side)

    interface KeyboardViewInteraction {}

    init {
        orientation = HORIZONTAL
        // With weightSum 1, the 0.4 and 0.6 weights set below give the buttons 40 and 60 percent
        // of the width.
        weightSum = 1f

        addView(button1)
        addView(button2)

        button1.setLayoutWeight(0.4f)
        button2.setLayoutWeight(0.6f)
        button2.setMarginsDefaults(R.dimen.sushi_spacing_page_side)
        setPadding(sidePadding, sidePadding, sidePadding, sidePadding)

        // Match-parent width and wrap-content height replace any layout params, so the bar spans
        // its parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
    }

    fun setData(data: KeyboardFooterData?) {
        if (data != null) {
            visibility = VISIBLE
            ZButton.bindButtonData(button1, data.button1Data)
            // The lambda defers reading button1Data until the tracked listener asks for it.
            setTrackedClickListenerLazy(ContainerClickListener(this, data, 0), button1) { data.button1Data }

            ZButton.bindButtonData(button2, data.button2Data)
            setTrackedClickListenerLazy(FooterClickListener(this, data, 0), button2) { data.button2Data }
        } else
            visibility = GONE
    }

    fun setKeyboardViewInteraction(listener: KeyboardViewInteraction) {}
}
