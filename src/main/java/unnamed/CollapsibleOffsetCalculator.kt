/*
 * Divides a pixel offset by display density, truncates the result, then scales it by speedFactor.
 * childLayout must already be set.
 */
package unnamed

import com.zomato.ui.lib.snippets.CollapsibleContainer

class CollapsibleOffsetCalculator(private val container: CollapsibleContainer) : Function1<Int, Long> {

    override fun invoke(offset: Int): Long {
        val dp = offset.toFloat()
        val areDependenciesMet = container.childLayout!!.resources.displayMetrics.density
        return (dp / areDependenciesMet).toLong() * container.speedFactor
    }
}
