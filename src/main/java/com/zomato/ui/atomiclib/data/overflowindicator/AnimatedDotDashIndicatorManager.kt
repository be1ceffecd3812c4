/*
 * Tracks which indicator in a row is selected and keeps a horizontal scroll offset, so that the
 * selection can move through more indicators than the visible window of maxIndicatorTobeShownCount
 * holds. goToNext and goToPrevious move selectedIndex and then move or hold a pager index, which
 * is the selection's slot inside the window. They then call the matching update helper. The helper
 * rewrites indicatorStateArray and, when the pager index is held at an edge, shifts scrollAmount
 * by one indicator width plus spacing and reports it through targetScrollListener. Stepping past
 * either end wraps around: the scroll is reset and the update helper is replayed once per
 * indicator.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import androidx.annotation.IntDef

class AnimatedDotDashIndicatorManager(
    indicatorCount: Int,
    private val indicatorMaxWidth: Int,
    private val indicatorSpacing: Int,
    private val indicatorStateSizeMap: Map<Int, Int>,
    private val targetScrollListener: IndicatorManager.TargetScrollListener? = null,
    private val maxIndicatorTobeShownCount: Int
) : IndicatorManager(
    indicatorCount,
    indicatorMaxWidth,
    indicatorSpacing,
    indicatorStateSizeMap,
    targetScrollListener,
    maxIndicatorTobeShownCount
) {

    /**
     * Slot of the selection inside the visible window. It holds at maxIndicatorTobeShownCount - 2
     * when going forward, or at 1 when going back, while the window scrolls.
     */
    private var currentPagerIndex = 0
    /**
     * Pager index before the latest move. When it equals currentPagerIndex at an edge slot, the
     * update helpers shift the window.
     */
    private var previousPagerIndex = 0
    /**
     * Running scroll offset. Each window shift adds or subtracts indicatorMaxWidth +
     * indicatorSpacing, and each wrap resets it.
     */
    private var scrollAmount = 0

    /**
     * One IndicatorState value per indicator. Its size is fixed by indicatorCount, and
     * selectedIndex always indexes into it.
     */
    override var indicatorStateArray: IntArray = IntArray(indicatorCount)
    override var selectedIndex = 0

    /**
     * Slot 0 starts selected, and on both branches every later slot ends up STATE_NORMAL. For
     * example, count 10 and max 6 covers slots 1..3, then 4 and 5, then 6..9.
     */
    init {
        if (indicatorCount > 0) {
            indicatorStateArray[0] = IndicatorState.STATE_SELECTED

        }

        if (indicatorCount <= maxIndicatorTobeShownCount) {
            for (i in 1 until indicatorCount) {
                indicatorStateArray[i] = IndicatorState.STATE_NORMAL
            }
        }
        else {
            // This range is empty when maxIndicatorTobeShownCount is below 4. The getOrNull checks
            // below skip the max-2 and max-1 slots when they fall outside the array.
            for (i in 1..maxIndicatorTobeShownCount - 3) {
                indicatorStateArray[i] = IndicatorState.STATE_NORMAL
            }
            indicatorStateArray.getOrNull(maxIndicatorTobeShownCount - 2) ?. let {
                indicatorStateArray[maxIndicatorTobeShownCount - 2] = IndicatorState.STATE_NORMAL
            }
            indicatorStateArray.getOrNull(maxIndicatorTobeShownCount - 1) ?. let {
                indicatorStateArray[maxIndicatorTobeShownCount - 1] = IndicatorState.STATE_NORMAL
            }
            for (i in maxIndicatorTobeShownCount until indicatorCount) {
                indicatorStateArray[i] = IndicatorState.STATE_NORMAL
            }
        }
    }

    /**
     * Precondition: selectedIndex has already advanced. Unless previousInvisibleWasMicro is set,
     * the slot before it is reset when there is one.
     */
    private fun updateStateAndCallbacksForSwipeNext(byUser: Boolean, previousInvisibleWasMicro : Boolean = false) {
        // Marks the new selection. With previousInvisibleWasMicro set, the slot just behind it
        // keeps whatever state it had.
        indicatorStateArray[selectedIndex] = IndicatorState.STATE_SELECTED
        if (!previousInvisibleWasMicro && selectedIndex > 0) {
            indicatorStateArray[selectedIndex - 1] = IndicatorState.STATE_NORMAL
        }
        var animationRequired = false

        // Selection moved while the pager index stayed at the right edge: shift the visible indicators by one slot
        if (currentPagerIndex == maxIndicatorTobeShownCount - 2
            && previousPagerIndex == currentPagerIndex
        ) {
            // The enclosing condition already requires this equality, so every pass through this
            // branch ends with a scroll.
            animationRequired =
                previousPagerIndex == currentPagerIndex
            (selectedIndex - (maxIndicatorTobeShownCount - 2)).takeUnless {
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
            (selectedIndex - (maxIndicatorTobeShownCount - 3)).takeUnless {
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
            // Slots behind the window are reset only once the selection is at least max-1 in. The
            // walk from selectedIndex - max down to 0 stops at the first STATE_INVISIBLE slot.
            if (selectedIndex - (maxIndicatorTobeShownCount - 1) >= 0) {
                (selectedIndex - (maxIndicatorTobeShownCount - 1)).takeUnless {
                    it < 0 || it >= indicatorStateArray.size
                }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
                ((selectedIndex - maxIndicatorTobeShownCount) downTo 0).takeWhile { prevPosition ->
                    return@takeWhile prevPosition >= 0 && prevPosition < indicatorStateArray.size && indicatorStateArray[prevPosition] != IndicatorState.STATE_INVISIBLE
                }.forEach { prevPosition ->
                    prevPosition.takeUnless {
                        it < 0 || it >= indicatorStateArray.size
                    }?.let {
                        indicatorStateArray[prevPosition] = IndicatorState.STATE_NORMAL
                    }
                }
            }
            (selectedIndex + 1).takeUnless {
                // The slot just after the selection is reset too, when it exists.
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
        }
        if (animationRequired) {
            // With count 10 and max 6, selections 5 to 8 each add one width plus spacing. That
            // leaves 4 * (indicatorMaxWidth + indicatorSpacing), the same offset goToPrevious sets
            // when it wraps to the end.
            scrollAmount += indicatorMaxWidth + indicatorSpacing
            targetScrollListener?.scrollToTarget(scrollAmount, byUser)
        }
    }

    /**
     * Precondition: selectedIndex has already moved back. The slot after it is reset when there
     * is one.
     */
    private fun updateStateAndCallbacksForSwipePrevious(byUser: Boolean) {
        // Marks the new selection and resets the slot it just left, when that slot exists.
        indicatorStateArray[selectedIndex] = IndicatorState.STATE_SELECTED
        if (selectedIndex + 1 < indicatorStateArray.size) {
            indicatorStateArray[selectedIndex + 1] =
                IndicatorState.STATE_NORMAL
        }
        var animationRequired = false

        // Selection moved while the pager index stayed at the left edge: shift the visible indicators back by one slot
        if (currentPagerIndex == 1 && previousPagerIndex == currentPagerIndex) {
            (selectedIndex + maxIndicatorTobeShownCount - 2).takeUnless {
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }

            (selectedIndex + maxIndicatorTobeShownCount - 3).takeUnless {
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
            animationRequired =
                previousPagerIndex == currentPagerIndex
            // Mirrors the forward walk. The slot max-1 ahead is reset when it exists, and slots
            // beyond it are reset up to the first STATE_INVISIBLE one.
            if (selectedIndex + maxIndicatorTobeShownCount - 1 < indicatorStateArray.size) {
                indicatorStateArray[selectedIndex + maxIndicatorTobeShownCount - 1] = IndicatorState.STATE_NORMAL
                (selectedIndex + maxIndicatorTobeShownCount until indicatorStateArray.size).takeWhile { prevPosition ->
                    return@takeWhile prevPosition >= 0 && prevPosition < indicatorStateArray.size && indicatorStateArray[prevPosition] != IndicatorState.STATE_INVISIBLE
                }.forEach { prevPosition ->
                    prevPosition.takeUnless {
                        it < 0 || it >= indicatorStateArray.size
                    }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
                }
            }
            (selectedIndex - 1).takeUnless {
                it < 0 || it >= indicatorStateArray.size
            }?.let { indicatorStateArray[it] = IndicatorState.STATE_NORMAL }
        }

        if (animationRequired) {
            // Each held backward step removes one width plus spacing, undoing one forward shift.
            scrollAmount -= indicatorMaxWidth + indicatorSpacing
            targetScrollListener?.scrollToTarget(scrollAmount, byUser)
        }
    }

    override fun goToNext(byUser: Boolean, previousInvisibleWasMicro: Boolean) {
        // Wraps to the first indicator. The window and scroll return to the start, and the
        // listener is told with byUser false.
        if (selectedIndex == indicatorStateArray.size - 1) {
            indicatorStateArray[indicatorStateArray.size - 1] = IndicatorState.STATE_NORMAL
            selectedIndex = 0
            previousPagerIndex = 0
            currentPagerIndex = previousPagerIndex
            scrollAmount = 0
            targetScrollListener?.scrollToTarget(scrollAmount, false)
            // With currentPagerIndex 0, the backward shift branch (which needs pager index 1)
            // cannot run. So each replay only re-marks slot 0 selected and slot 1 normal.
            repeat(indicatorStateArray.size) {
                updateStateAndCallbacksForSwipePrevious(byUser = false)
            }
            return
        }
        // Order matters. selectedIndex moves before the helper reads it, and previousPagerIndex is
        // captured before currentPagerIndex may change.
        selectedIndex++

        previousPagerIndex = currentPagerIndex

        // The pager index advances until it reaches max-2 and then holds, which makes the helper
        // shift the window. It still advances once the last indicator is reached or when all
        // indicators fit. With count 10 and max 6 it runs 0..4, holds for selections 5 to 8, then
        // becomes 5 at selection 9.
        if (previousPagerIndex < maxIndicatorTobeShownCount - 2 ||
            selectedIndex == indicatorStateArray.size - 1 || // can't go forward as end is reached
            indicatorStateArray.size <= maxIndicatorTobeShownCount
        ) {
            currentPagerIndex++
        }
        updateStateAndCallbacksForSwipeNext(byUser, previousInvisibleWasMicro)
    }

    /**
     * Moving before the first indicator wraps to the last. Both pager indices are set to the last
     * slot of the visible window, then the forward update is replayed with byUser false.
     */
    override fun goToPrevious(byUser: Boolean) {
        if (selectedIndex == 0) {
            indicatorStateArray[0] = IndicatorState.STATE_NORMAL

            selectedIndex = indicatorStateArray.size - 1
            // With count 10 and max 6 this gives pager index 5 and offset 4 * (indicatorMaxWidth +
            // indicatorSpacing), matching the state reached by stepping forward.
            previousPagerIndex = minOf(selectedIndex, maxIndicatorTobeShownCount - 1)
            currentPagerIndex = previousPagerIndex
            scrollAmount = maxOf(0, indicatorStateArray.size - maxIndicatorTobeShownCount) *
                (indicatorMaxWidth + indicatorSpacing)
            targetScrollListener?.scrollToTarget(scrollAmount, false)
            // In that example pager index 5 differs from max-2, so the forward shift is skipped.
            // Each replay only marks the last slot selected and the one before it normal.
            repeat(indicatorStateArray.size) {
                updateStateAndCallbacksForSwipeNext(byUser = false)
            }
            return
        }
        selectedIndex--

        previousPagerIndex = currentPagerIndex

        // Backward counterpart of goToNext. The pager index drops while above 1 and then holds at
        // 1, shifting the window back, unless the first indicator is reached or all indicators
        // fit.
        if (previousPagerIndex > 1 ||
            selectedIndex == 0 ||
            indicatorStateArray.size <= maxIndicatorTobeShownCount
        ) {
            currentPagerIndex--
        }
        updateStateAndCallbacksForSwipePrevious(byUser)
    }

    companion object {
        private const val MOST_VISIBLE_COUNT = 8
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        IndicatorState.STATE_INVISIBLE,
        IndicatorState.STATE_MICRO,
        IndicatorState.STATE_MINI,
        IndicatorState.STATE_NORMAL,
        IndicatorState.STATE_SELECTED
    )
    /**
     * Allowed state values for Int indicator states. Source retention means the annotation only
     * serves lint checks.
     */
    annotation class IndicatorState {
        companion object {
            const val STATE_INVISIBLE = 0
            const val STATE_MICRO = 1
            const val STATE_MINI = 2
            const val STATE_NORMAL = 3
            const val STATE_SELECTED = 4
        }
    }
}
