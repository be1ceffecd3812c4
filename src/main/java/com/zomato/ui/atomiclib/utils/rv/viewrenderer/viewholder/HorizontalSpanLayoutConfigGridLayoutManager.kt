/*
 * A horizontal form of the span grid manager that keeps the default of 4, and so 12 internal
 * spans. It takes item spans from the given GridSpanSizeLookup provider and turns off
 * auto-measure.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import unnamed.GridSpanSizeLookup

class HorizontalSpanLayoutConfigGridLayoutManager(context: Context?, provider: GridSpanSizeLookup) :
    SpanLayoutConfigGridLayoutManager(context, orientation = LinearLayoutManager.HORIZONTAL, provider = provider) {
    /**
     * With auto-measure off, RecyclerView measures itself from its own layout params instead of
     * having this manager lay out children during measure.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
