/*
 * Spaces the pages of a horizontal list, using one padding value as the top and bottom inset, the
 * full value on the outer edges and half between neighbours, so two adjacent halves add up to one
 * full gap.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.DimensionResolver

class PageSpacingDecoration(private val hostView: View) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)

        val hPad = DimensionResolver.resolveViewDimension(hostView, "getContext(...)", R.dimen.sushi_spacing_page_side)

        outRect.apply {
            top = hPad
            bottom = hPad
        }

        // Example with hPad 16 and three items: item 0 gets left 16 and right 8, item 1 gets 8 and
        // 8, item 2 gets 8 and 16. A lone item matches pos 0 first, so its right side gets only 8;
        // integer division turns an odd hPad like 15 into halves of 7.
        if (pos == 0) {
            outRect.left = hPad
            outRect.right = hPad / 2
        } else {
            if (pos == parent.adapter?.itemCount?.minus(1)) {
                outRect.left = hPad / 2
                outRect.right = hPad
            } else {
                outRect.right = hPad / 2
                outRect.left = hPad / 2
            }
        }
    }
}
