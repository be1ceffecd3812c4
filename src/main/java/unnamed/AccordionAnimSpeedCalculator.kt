/*
 * Converts a pixel distance to an animation value: pixels divided by screen density, truncated to
 * a whole number, then times the snippet's speed multiplier.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.accordion.type10.ZAccordionSnippetType10

class AccordionAnimSpeedCalculator(val type: ZAccordionSnippetType10) : (Int) -> Number {
    override fun invoke(it: Int): Number {
        val distance = it.toFloat()
        return type.expandedContainer.resources.displayMetrics.let {
            (distance / it.density).toLong() * type.animSpeedMultiplier
        }
    }
}
