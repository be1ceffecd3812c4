/*
 * Binds SushiPageSpacing to a full-width separator row: background color, then sideSpacing on both
 * sides as margin and as horizontal padding, keeping the existing top and bottom padding. Null
 * data changes nothing.
 */
package com.zomato.ui.lib.organisms.separator.separatoritem

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import unnamed.DataBindable
import unnamed.ResourceUtils
import unnamed.SushiPageSpacing
import unnamed.getColorFromData
import unnamed.setMarginsOrKeep

class UVSeparatorItemView(
    context: Context,
    attributeSet: AttributeSet?
) : NitroZSeparator(context, attributeSet), DataBindable<SushiPageSpacing> {

    init {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setData(data: SushiPageSpacing?) {
        data ?: return
        // A color from getColorFromData is used when it is non-null. Otherwise backgroundColor is
        // resolved as a color resource.
        setBackgroundColor(context.getColorFromData(null) ?: ResourceUtils.getColorInt(data.backgroundColor))
        setMarginsOrKeep(data.sideSpacing, 0, data.sideSpacing, 0)
        setPadding(data.sideSpacing, paddingTop, data.sideSpacing, paddingBottom)
        setZSeparatorType(0)
    }
}
