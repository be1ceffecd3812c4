/*
 * Tracks a byte type for each page dot, which the view maps to a drawn size, along with the
 * selected position and a horizontal scroll offset. The constructor sets the starting types. Each
 * advance call moves the selection one step to the right and reshapes the types around it. When
 * the selected dot's right edge would pass the visible width, it reports a new offset to the
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator

class DotIndicatorState(
    count: Int,
    val dotSize: Int,
    val spacing: Int,
    private val visibleWidth: Int,
    val dotSizes: Map<Byte, Int>,
    val listener: ScrollOffsetListener?
) {

    /**
     * One entry per page, where 6 marks the selected dot. The view's size map has no entry for
     * type 0, so dots of type 0 are drawn at size 0.
     */
    val dotTypes = ByteArray(count)
    var scrollOffset = 0
    var position = 0

    /**
     * With 8 pages the types start as 6,5,5,5,4,2,0,0. With 5 or fewer pages, every dot after the
     * first is 5.
     */
    init {
        if (count > 0) {
            dotTypes[0] = 6
        }
        if (count <= 5) {
            for (i in 1 until count) {
                dotTypes[i] = 5
            }
        } else {
            for (i in 1..3) {
                dotTypes[i] = 5
            }
            dotTypes[4] = 4
            if (count > 5) {
                dotTypes[5] = 2
            }
            for (i in 6 until count) {
                dotTypes[i] = 0
            }
        }
    }

    @Suppress("NestedBlockDepth", "ComplexMethod", "MagicNumber", "LongMethod")
    fun advance() {
        var growing = false
        if (position >= dotTypes.size - 1) {
            return
        }
        position++
        if (dotTypes.size <= 5) {
            dotTypes[position] = 6
            dotTypes[position - 1] = 5
        } else {
            dotTypes[position] = 6
            dotTypes[position - 1] = 5

            var growingDots : ArrayList<Int>? = null
            // Once four full-size dots precede the selected one, shrink the trailing dots and hide the rest
            if(position > 3 && dotTypes[position-2] == 5.toByte() && dotTypes[position-3] == 5.toByte()) {
                // Trace for 8 dots at position 4: the types 5,5,5,5,6,2,0,0 become
                // 4,5,5,5,6,3,1,0. The dot four back shrinks to 4, and the next two dots grow to 3
                // and 1.
                if (dotTypes[position-4] == 5.toByte()) {
                    growing = true
                    dotTypes[position-4] = 4
                    if (position - 5 >= 0) {
                        dotTypes[position-5] = 2
                        growingDots = arrayListOf()
                        // Walks left from six places back, stopping at the first dot that is
                        // already hidden, and hides every dot it passed.
                        for (i in position - 6 downTo 0) {
                            if (dotTypes[i] == 0.toByte()) {
                                break
                            }
                            growingDots.add(i)
                        }
                        growingDots.forEach {
                            dotTypes[it] = 0
                        }
                    }
                }
            }
            if (position + 1 < dotTypes.size && dotTypes[position + 1] < 3) {
                growing = true
                dotTypes[position + 1] = 3
                if (position + 2 < dotTypes.size && dotTypes[position + 2] < 1) {
                    dotTypes[position + 2] = 1
                }
            }

            // The offset is the selected dot's right edge minus the visible width. With dotSize 8,
            // spacing 3 and width 40 at position 4, 4*11+8=52, giving 12. The offset stays
            // unchanged when no dot grew or the edge still fits.
            if (growing) {
                val newDotEnd = position * (dotSize + spacing) + dotSize
                if (newDotEnd > visibleWidth) {
                    scrollOffset =  newDotEnd - visibleWidth
                    listener?.onOffsetChanged(scrollOffset)
                }
            }
        }
    }

    interface ScrollOffsetListener {
        fun onOffsetChanged(offset: Int)
    }
}
