package com.zomato.ui.atomiclib.data.overflowindicator

import androidx.annotation.Dimension
import androidx.annotation.IntDef

/**
 * Indicator Manager class that contains the basic logic on what indicator appears on which page.
 *
 * The state of Indicators are primarily dependent upon the max indicator count value.
 */
open class IndicatorManager(
    indicatorCount: Int,
    private val indicatorMaxWidth: Int,
    private val indicatorSpacing: Int,
    private val indicatorStateSizeMap: Map<Int, Int>,
    private val targetScrollListener: TargetScrollListener? = null,
    private val maxIndicatorTobeShownCount: Int
) {
    open var selectedIndex = 0
    private var previousPagerIndex = 0
    /**
     * Position of the selected indicator within the visible window. While the window slides it
     * stays at maxIndicatorTobeShownCount - 2 going forward and at 1 going back. The swipe
     * handlers scroll only when it did not move on that swipe.
     */
    private var currentPagerIndex = 0
    /**
     * Cumulative scroll offset, always passed whole to the listener. Each slide changes it by
     * indicatorMaxWidth + indicatorSpacing, e.g. 8 + 4 = 12, so three forward slides give 36.
     */
    private var scrollAmount = 0

    /**
     * weightAmount is the total offset from the start, not the change since the previous call.
     */
    interface TargetScrollListener {
        fun scrollToTarget(@Dimension weightAmount: Int, enableAnimation: Boolean = true)
    }

    open var indicatorStateArray: IntArray =
        IntArray(indicatorCount)

    @IntDef(
        IndicatorState.STATE_INVISIBLE,
        IndicatorState.STATE_MICRO,
        IndicatorState.STATE_MINI,
        IndicatorState.STATE_NORMAL,
        IndicatorState.STATE_SELECTED
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class IndicatorState {
        // Values rise with indicator size, from 0 for invisible up to 4 for selected.
        companion object {
            const val STATE_INVISIBLE = 0
            const val STATE_MICRO = 1
            const val STATE_MINI = 2
            const val STATE_NORMAL = 3
            const val STATE_SELECTED = 4
        }
    }

    // Initial states: the first indicator is selected, followed by normal, mini, micro and invisible ones.
    init {
        indicatorStateArray = IntArray(indicatorCount)

        if (indicatorCount > 0) {
            indicatorStateArray[0] = IndicatorState.STATE_SELECTED
        }

        if (indicatorCount <= maxIndicatorTobeShownCount) {
            for (i in 1 until indicatorCount) {
                indicatorStateArray[i] = IndicatorState.STATE_NORMAL
            }
        } else {
            // With more indicators than fit, e.g. count 8 and max 5, this gives [SELECTED, NORMAL,
            // NORMAL, MINI, MICRO, INVISIBLE, INVISIBLE, INVISIBLE]. The mini and micro indices
            // need maxIndicatorTobeShownCount of at least 2 to be non-negative.
            for (i in 1..maxIndicatorTobeShownCount - 3) {
                indicatorStateArray[i] = IndicatorState.STATE_NORMAL
            }
            indicatorStateArray[maxIndicatorTobeShownCount - 2] = IndicatorState.STATE_MINI
            indicatorStateArray[maxIndicatorTobeShownCount - 1] = IndicatorState.STATE_MICRO
            for (i in maxIndicatorTobeShownCount until indicatorCount) {
                indicatorStateArray[i] = IndicatorState.STATE_INVISIBLE
            }
        }
    }

    private fun updateStateAndCallbacksForSwipeNext(
        isAnimated: Boolean,
        skipPreviousIndicatorStateUpdate: Boolean = false
    ) {
        indicatorStateArray[selectedIndex] = IndicatorState.STATE_SELECTED
        // When the flag is set, the previously selected indicator keeps whatever state it had.
        if (!skipPreviousIndicatorStateUpdate) {
            indicatorStateArray[selectedIndex - 1] = IndicatorState.STATE_NORMAL
        }
        // The window slides only when currentPagerIndex was already pinned at max - 2 before this
        // swipe, i.e. previous equals current.
        val shouldScroll: Boolean =
            if (currentPagerIndex == maxIndicatorTobeShownCount - 2 && previousPagerIndex == currentPagerIndex) {
                // shift left by one
                // swipe from the right and mark the nth state mini indicator as micro indicator
                indicatorStateArray[selectedIndex - (maxIndicatorTobeShownCount - 2)] =
                    IndicatorState.STATE_MICRO

                // mark (n+1)th indicator as mini
                indicatorStateArray[selectedIndex - (maxIndicatorTobeShownCount - 3)] =
                    IndicatorState.STATE_MINI

                // mark the (n+2)th indicator as micro
                if (selectedIndex - (maxIndicatorTobeShownCount - 1) >= 0) {
                    indicatorStateArray[selectedIndex - (maxIndicatorTobeShownCount - 1)] =
                        IndicatorState.STATE_MICRO
                    // mark the (n+3...m)th indicator as invisible
                    val indices = mutableListOf<Int>()
                    // Walks left and stops at the first invisible indicator, since everything
                    // before it was hidden on an earlier slide.
                    for (i in (selectedIndex - maxIndicatorTobeShownCount) downTo 0) {
                        if (indicatorStateArray[i] == IndicatorState.STATE_INVISIBLE) {
                            break
                        }
                        indices += i
                    }
                    indices.forEach {
                        indicatorStateArray[it] = IndicatorState.STATE_INVISIBLE
                    }
                }
                // selectedIndex + 1 stays in bounds because reaching the last index bumps
                // currentPagerIndex past max - 2 in goToNext, so this branch is skipped there.
                indicatorStateArray[selectedIndex + 1] = IndicatorState.STATE_MICRO
                true
            } else {
                false
            }

        if (shouldScroll) {
            scrollAmount += (indicatorMaxWidth + indicatorSpacing)
            targetScrollListener?.scrollToTarget(scrollAmount, isAnimated)
        }
    }

    private fun updateStateAndCallbacksForSwipePrevious(isAnimated: Boolean) {
        indicatorStateArray[selectedIndex] = IndicatorState.STATE_SELECTED
        indicatorStateArray[selectedIndex + 1] = IndicatorState.STATE_NORMAL
        val shouldScroll: Boolean =
            if (currentPagerIndex == 1 && previousPagerIndex == currentPagerIndex) {
                indicatorStateArray[selectedIndex + maxIndicatorTobeShownCount - 2] =
                    IndicatorState.STATE_MICRO

                indicatorStateArray[selectedIndex + maxIndicatorTobeShownCount - 3] =
                    IndicatorState.STATE_MINI

                if (selectedIndex + maxIndicatorTobeShownCount - 1 < indicatorStateArray.size) {
                    indicatorStateArray[selectedIndex + maxIndicatorTobeShownCount - 1] =
                        IndicatorState.STATE_MICRO
                    // mark the (n+3...m)th indicator as invisible
                    val indices = mutableListOf<Int>()
                    for (i in (selectedIndex + maxIndicatorTobeShownCount) until indicatorStateArray.size) {
                        if (indicatorStateArray[i] == IndicatorState.STATE_INVISIBLE) {
                            break
                        }
                        indices += i
                    }
                    indices.forEach {
                        indicatorStateArray[it] = IndicatorState.STATE_INVISIBLE
                    }
                }
                // selectedIndex - 1 is never negative here because reaching index 0 drops
                // currentPagerIndex below 1 in goToPrevious.
                indicatorStateArray[selectedIndex - 1] = IndicatorState.STATE_MICRO
                true
            } else {
                false
            }

        if (shouldScroll) {
            scrollAmount -= (indicatorMaxWidth + indicatorSpacing)
            // scroll amount can be zero before we get to scrolling mode
            targetScrollListener?.scrollToTarget(scrollAmount, isAnimated)
        }
    }

    val drawingRange: Pair<Int, Int> get() {
        // Up to MOST_VISIBLE_COUNT on each side, with the end capped at the array size. For
        // example, selected 3 of 20 gives (0, 11), and selected 15 of 20 gives (7, 20).
        val startRange = selectedIndex - MOST_VISIBLE_COUNT
        val startIndex =
            if (startRange <= 0) 0 else startRange
        val endIndex =
            if (indicatorStateArray.size > selectedIndex + MOST_VISIBLE_COUNT) selectedIndex + MOST_VISIBLE_COUNT
            else indicatorStateArray.size
        return Pair(startIndex, endIndex)
    }

    /**
     * set the current pointer after right to left swipe.
     *
     * @param animationAllowed Flag passed to the scroll listener to enable or disable the scroll animation.
     */
    open fun goToNext(animationAllowed: Boolean = true, skipIndicatorCurrentStateUpdate: Boolean = false) {
        if (selectedIndex >= indicatorStateArray.size - 1) return
        selectedIndex++
        previousPagerIndex = currentPagerIndex
        // The pager index advances while the window still has room, on the step to the last
        // indicator, or when every indicator fits. Otherwise it stays put and the window slides
        // instead.
        if (previousPagerIndex < maxIndicatorTobeShownCount - 2 || selectedIndex == indicatorStateArray.size - 1 || indicatorStateArray.size <= maxIndicatorTobeShownCount) {
            currentPagerIndex++
        }
        updateStateAndCallbacksForSwipeNext(animationAllowed, skipIndicatorCurrentStateUpdate)
    }

    /**
     * set the current pointer after left to right swipe.
     *
     * @param animationAllowed Flag passed to the scroll listener to enable or disable the scroll animation.
     */
    open fun goToPrevious(animationAllowed: Boolean = true) {
        if (selectedIndex == 0) return
        selectedIndex--
        // check for the pager index to be visible
        previousPagerIndex = currentPagerIndex
        // The pager index drops while above 1, on the step to index 0, or when every indicator
        // fits. Otherwise it stays put and the window slides back.
        if (previousPagerIndex > 1 || selectedIndex == 0 || indicatorStateArray.size <= maxIndicatorTobeShownCount) {
            currentPagerIndex--
        }
        updateStateAndCallbacksForSwipePrevious(animationAllowed)
    }

    /**
     * Return the indicator size for the given indicator state.
     *
     * @param state Indicator state
     * @return Indicator width in [Dimension] value
     */
    @Dimension
    fun indicatorSizeFor(@IndicatorState state: Int): Int {
        // A state missing from the map gets size 0, which is the same value as STATE_INVISIBLE.
        return indicatorStateSizeMap[state] ?: IndicatorState.STATE_INVISIBLE
    }

    companion object {
        // Number of indicators on each side of the selected one that are considered for drawing.
        private const val MOST_VISIBLE_COUNT = 8
    }
}
