/*
 * Checks that StaggeredSpanPlacer, on a two-span vertical StaggeredGridRvLayoutManager, places
 * spans left to right and then row by row, and that a position placed once keeps its rectangle.
 */
package com.zomato.ui.lib.organisms.snippets.staggered_horizontal

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DimensionPair

@RunWith(RobolectricTestRunner::class)
class StaggeredSpanPlacerTest {

    @Test
    fun spansFillRowsInOrderAndKeepTheirPlace() {
        val orientation = StaggeredGridRvLayoutManager.Orientation.VERTICAL
        val placer = StaggeredSpanPlacer(StaggeredGridRvLayoutManager(orientation, 2), orientation)

        assertEquals(Rect(0, 0, 1, 1), placer.placeSpan(0, DimensionPair(1, 1)))
        assertEquals(Rect(1, 0, 2, 1), placer.placeSpan(1, DimensionPair(1, 1)))
        // A span two wide no longer fits in row 0, whose two columns are taken, so it fills the
        // whole of row 1.
        assertEquals(Rect(0, 1, 2, 2), placer.placeSpan(2, DimensionPair(2, 1)))
        // Position 0 is asked again with a 2 by 2 size but still gets its first 1 by 1 rectangle.
        assertEquals(Rect(0, 0, 1, 1), placer.placeSpan(0, DimensionPair(2, 2)))
    }
}
