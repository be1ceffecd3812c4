/*
 * Keeps an OverflowPagerIndicator's dots in step with a ViewPager by replaying each page change as
 * single steps. Forward steps use the indicator state's advance(); backward steps rewrite the
 * dotTypes codes around the new position here and pull the scroll offset back when needed.
 * updateDotAnimations runs after every step.
 */
package unnamed

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.lang.ref.WeakReference

/**
 * A ViewPager.OnPageChangeListener that triggers overflow dot animations
 * on the associated OverflowPagerIndicator when page changes occur.
 *
 * @param overflowPagerIndicator the OverflowPagerIndicator to animate
 */
class OverflowIndicatorPageListener(
    overflowPagerIndicator: OverflowPagerIndicator
) : ViewPager.OnPageChangeListener {

    /**
     * A weak reference, so the listener does not keep the indicator from being garbage collected;
     * once it is cleared, steps only move currentPage.
     */
    val indicatorRef = WeakReference(overflowPagerIndicator)
    var currentPage = 0

    override fun onPageSelected(page: Int) {
        // A jump from page 1 to 4 runs three forward steps, so the dots pass through each
        // intermediate page instead of skipping.
        while (page != currentPage) {
            if (currentPage < page) {
                indicatorRef.get()?.let { indicator ->
                    indicator.indicatorState?.advance()
                    indicator.updateDotAnimations()
                }
                currentPage++
            } else {
                indicatorRef.get()?.let { indicator ->
                    indicator.indicatorState?.let { indicatorState ->
                        if (indicatorState.position != 0) {
                            // Reached only when position is above 0; at 0 no codes change, but the
                            // animation update and the page count still proceed.
                            indicatorState.position = indicatorState.position - 1
                            val dotTypes = indicatorState.dotTypes
                            if (dotTypes.size <= 5) {
                                dotTypes[indicatorState.position] = 6
                                dotTypes[indicatorState.position + 1] = 5
                            } else {
                                dotTypes[indicatorState.position] = 6
                                dotTypes[indicatorState.position + 1] = 5
                                
                                var animateScroll = false
                                val currentPos = indicatorState.position
                                
                                // Logic for reverse scrolling overflow dots
                                if (currentPos < dotTypes.size - 4 &&
                                    dotTypes[currentPos + 2].toInt() == 5 &&
                                    dotTypes[currentPos + 3].toInt() == 5 &&
                                    dotTypes[currentPos + 4].toInt() == 5
                                ) {
                                    // Applies only when the three entries from currentPos + 2 hold
                                    // code 5; the earlier bound check keeps currentPos + 4 inside
                                    // the array.
                                    dotTypes[currentPos + 4] = 4
                                    if (currentPos + 5 < dotTypes.size) {
                                        dotTypes[currentPos + 5] = 2
                                        
                                        // Clears consecutive non-zero entries starting at
                                        // currentPos + 6 up to the first 0, so entries 3, 1, 0, 1
                                        // there become 0, 0, 0, 1.
                                        val indicesToClear = ((currentPos + 6) until dotTypes.size)
                                            .takeWhile { dotTypes[it].toInt() != 0 }
                                        
                                        indicesToClear.forEach { index ->
                                            dotTypes[index] = 0
                                        }
                                    }
                                    animateScroll = true
                                }

                                // An entry below 3 just before the new position becomes 3, and
                                // then an entry below 1 two before it becomes 1.
                                if (indicatorState.position - 1 >= 0 &&
                                    dotTypes[indicatorState.position - 1] < 3
                                ) {
                                    dotTypes[indicatorState.position - 1] = 3
                                    if (indicatorState.position - 2 >= 0 &&
                                        dotTypes[indicatorState.position - 2] < 1
                                    ) {
                                        dotTypes[indicatorState.position - 2] = 1
                                    }
                                    animateScroll = true
                                }

                                if (animateScroll) {
                                    // The offset is the dot pitch times the position; with dotSize
                                    // 8, spacing 4 and position 3 it is 36, applied and reported
                                    // only if below the current scrollOffset, so this branch never
                                    // scrolls forward.
                                    val targetOffset = (indicatorState.dotSize + indicatorState.spacing) * indicatorState.position
                                    if (targetOffset < indicatorState.scrollOffset) {
                                        indicatorState.scrollOffset = targetOffset
                                        indicatorState.listener?.onOffsetChanged(targetOffset)
                                    }
                                }
                            }
                        }
                    }
                    indicator.updateDotAnimations()
                }
                currentPage--
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // No action needed
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No action needed
    }
}
