package com.zomato.ui.lib.organisms.snippets.pancake

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The pancake row of the section header (layout_section_header, SectionHeaderViewHolder.pancakeView):
 * a horizontal row for the header's stacked items. Nothing binds items into it yet.
 */
class PancakeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }
}
