/*
 * Full-width grey separator row for a RecyclerView, whose visibility, indent, margins and height
 * come from DefaultSpacing in setData. The layout params are rebuilt only when the new height
 * differs from separatorHeight.
 */
package com.zomato.ui.lib.organisms.separator.resseparator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import unnamed.DataBindable
import unnamed.DefaultSpacing
import unnamed.ResourceUtils
import unnamed.setMarginsDefaultsLast

class SeparatorItemView(
    context: Context,
    attributeSet: AttributeSet?,
) : NitroZSeparator(context, attributeSet), DataBindable<DefaultSpacing> {

    /**
     * Height last applied to the layout params, starting at the pico spacing dimension.
     */
    var separatorHeight: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_pico)

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            separatorHeight
        )
        setSeparatorColor(ResourceUtils.getColorInt(R.color.sushi_grey_100))
    }

    override fun setData(data: DefaultSpacing?) {
        // Null data leaves the previous binding in place.
        data ?: return
        visibility = data.extraSpacing
        bothSideIntented = data.spacingConfiguration == null
        // The end margin uses the extra spacing only when spacing is enabled, otherwise 0.
        val marginEndPx = if (data.isSpacingEnabled) {
            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
        else {
            0
        }
        // The start margin applies only when start aligned. It uses the customSpacing dimension
        // resource if set, otherwise the extra spacing.
        val marginStartPx = if (data.isStartAligned) {
            data.customSpacing?.let { ResourceUtils.getDimensionPixelSize(it) }
                ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        }
        else {
            0
        }
        setMarginsDefaultsLast(start = marginStartPx, end = marginEndPx)
        val newSeparatorHeight = ResourceUtils.getDimensionPixelSize(data.defaultSpacing)
        if (separatorHeight != newSeparatorHeight) {
            // The new params copy the current ones as MarginLayoutParams, so the margins just set
            // carry over.
            layoutParams = RecyclerView.LayoutParams(layoutParams as? ViewGroup.MarginLayoutParams ?: ViewGroup.MarginLayoutParams(layoutParams)).apply {
                height = newSeparatorHeight
            }
            separatorHeight = newSeparatorHeight
        }
    }
}
