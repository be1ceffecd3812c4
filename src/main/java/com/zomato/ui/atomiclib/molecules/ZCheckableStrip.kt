/*
 * Subclasses SushiCheckableStrip, passing fixed zero and false values for the remaining superclass
 * constructor arguments. It adds setters that forward appearance, color and text to the inherited
 * compound button and the primary and secondary text views. Every setter uses a safe call, so it
 * does nothing when the inherited view is null.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.zomato.sushilib.molecules.inputfields.SushiCheckableStrip

open class ZCheckableStrip @JvmOverloads constructor(
        ctx: Context,
        set: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SushiCheckableStrip(ctx, set, defStyleAttr, 0, 0, false, 0) {

    val reverseLayout = false

    fun setCheckBoxGravity(gravity: Int) {
        compoundButton?.gravity = gravity
    }

    fun setCompoundButtonTextColor(color: Int) {
        compoundButton?.setTextColor(color)
    }

    fun setCompoundTextAppearance(textAppearance: Int) {
        compoundButton?.setTextAppearance(context, textAppearance)
    }

    fun setPrimaryTextAppearance(textAppearance: Int) {
        primaryTextView?.setTextAppearance(context, textAppearance)
    }

    fun setPrimaryTextColor(color: Int) {
        primaryTextView?.setTextColor(color)
    }

    fun setSecondaryTextAppearance(textAppearance: Int) {
        secondaryTextView?.setTextAppearance(context, textAppearance)
    }

    fun setSecondaryTextColor(color: Int) {
        secondaryTextView?.setTextColor(color)
    }

    fun setSecondaryTextSpannable(text: CharSequence) {
        // The SPANNABLE buffer type keeps the text as a Spannable, so spans on it can be changed
        // later.
        secondaryTextView?.setText(text, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each view keeps its current typeface and only gets the style flag applied. For example,
     * Typeface.BOLD makes all three texts bold in their existing font.
     */
    fun setTextViewTypeFace(style: Int) {
        primaryTextView?.setTypeface(primaryTextView?.typeface, style)
        secondaryTextView?.setTypeface(secondaryTextView?.typeface, style)
        compoundButton?.setTypeface(compoundButton?.typeface, style)
    }

}
