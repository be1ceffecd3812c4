/*
 * Gives every item equal left and right insets, taken from the plan_widget_spacing dimension. The
 * dimension is resolved against the host view each time offsets are computed. Top and bottom keep
 * the zero offsets the base decoration sets.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.DimensionResolver

class PlanWidgetSpacingDecoration(private val hostView: View) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val spacing = DimensionResolver.resolveViewDimension(
            hostView,
            "getContext(...)",
            R.dimen.plan_widget_spacing
        )

        outRect.left = spacing
        outRect.right = spacing
    }
}
