/*
 * Wraps one full-width ZButton in a FrameLayout footer and binds it from AutoSuggestFooterData.
 * The button is built while the field initializer runs. That initializer also applies a default
 * macro-spacing padding, but only if the inflating attributes carry no padding attribute, as
 * checked by getSystemAttrs and getPaddingAttrs. setData stores the data and then either hides the
 * button or hands it the footer's button data. The click lambda reads the stored field, not a
 * captured value.
 */
package com.zomato.android.zcommons.search.viewholders

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.android.zcommons.search.data.AutoSuggestFooterData
import com.zomato.ui.atomiclib.atom.ZButton
import unnamed.DataBindable
import unnamed.FooterInteraction
import unnamed.SnippetClickListener31
import unnamed.setTrackedClickListenerLazy

class AutoSuggestFooterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DataBindable<AutoSuggestFooterData> {

    @JvmField
    var data: AutoSuggestFooterData? = null

    @JvmField
    val button : ZButton? = run {
        // These params size the footer FrameLayout itself (full width, wrap content, centred), not
        // the button.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        // Default padding only when the layout sets no padding attribute
        if(!getSystemAttrs(context, attrs)) {
            val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            setPadding(padding, padding, padding, padding)
        }
        setLayoutParams(layoutParams)
        ZButton(context).apply {
            this.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            gravity = Gravity.CENTER
            // The tracked payload is the footer's button data, falling back to the whole footer
            // data when that is null. The lambda reads the field, so it sees whatever setData
            // stored last.
            setTrackedClickListenerLazy(SnippetClickListener31(1, this@AutoSuggestFooterView), this) {
                this@AutoSuggestFooterView.data?.footerData?.button ?: this@AutoSuggestFooterView.data
            }
            // The button becomes a child during field initialization, before any setData call can
            // reach it.
            addView(this)
        }
    }

    var footerInteraction: FooterInteraction?
        get() = null
        set(value) {}

    override fun setData(data: AutoSuggestFooterData?) {
        this.data = data
        val buttonContainer = button
        val footerData = data?.footerData
        val buttonData = footerData?.button
        // Null data, null footerData or a null button all end here with the button GONE. The data
        // is still stored first, so the click lambda sees the latest value.
        if (buttonData == null || buttonContainer == null) {
            buttonContainer?.visibility = View.GONE
            return
        }
        buttonContainer.setButtonData(buttonData, R.dimen.dimen_0)
    }

    /**
     * Returns true when the AttributeSet declares any padding attribute. paddingVertical and
     * paddingHorizontal exist only from API 26 (O), so they are queried only there. For example, a
     * layout with only paddingHorizontal yields false below O and true on O and above.
     */
    private fun getSystemAttrs(context: Context,  attrs: AttributeSet?): Boolean {
        var hasPadding = false
        var hasPaddingValues = false
        hasPadding = getPaddingAttrs(context, attrs, hasPadding, intArrayOf(android.R.attr.padding,
            android.R.attr.paddingBottom, android.R.attr.paddingTop, android.R.attr.paddingStart, android.R.attr.paddingEnd,
            android.R.attr.paddingLeft, android.R.attr.paddingRight))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hasPadding = getPaddingAttrs(context, attrs, hasPadding, intArrayOf(
                android.R.attr.paddingVertical, android.R.attr.paddingHorizontal))
        }
        hasPaddingValues = hasPaddingValues || hasPadding
        return hasPaddingValues
    }

    /**
     * Returns the incoming flag OR'd with whether any of paddingAttrs has a value. TypedArray
     * indices follow the sorted order of paddingAttrs.
     */
    private fun getPaddingAttrs(context: Context, attrs: AttributeSet?, hasPadding: Boolean,  paddingAttrs: IntArray): Boolean {
        val isPadding = context.obtainStyledAttributes(attrs, paddingAttrs.sortedArray())
        var hasPadding1 = hasPadding
        // Every index of the sorted TypedArray is checked and the results are OR'd. The order
        // mismatch with the unsorted array therefore cannot change the result.
        for (i in paddingAttrs.indices) {
            hasPadding1 = hasPadding1 || isPadding.hasValue(i)
        }
        // Recycle comes after all hasValue reads, since the TypedArray must not be used once
        // recycled.
        isPadding.recycle()
        return hasPadding1
    }

    fun setZButtonType(type: Int){
        button?.setButtonType(type)
    }

    companion object{
        const val DEFAULT_INT = 0
    }

}
