/*
 * Forces an ExpandablePageLayout into its expanded state without animation. It first clips to the
 * full width and height and resets translationY. It then sends about-to-expand notifications,
 * steps currentState through EXPANDING to EXPANDED, and finally sends expanded notifications; in
 * each round the internal callback runs before the registered list.
 */
package unnamed

import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout

class ExpandPageAction(private val layout: ExpandablePageLayout) : Function0<Unit> {
    override fun invoke() {
        // Jumps straight to the expanded state; callbacks are notified from last to first
        layout.setClippedDimensions(layout.width, layout.height)
        layout.translationY = 0f
        layout.internalStateChangeCallbacks.onPageAboutToExpand()
        val callbacks = layout.stateChangeCallbacks
        for (index in callbacks.indices.reversed()) {
            callbacks[index].onPageAboutToExpand()
        }
        layout.animationDurationMillis
        layout.currentState = ExpandablePageLayout.State.EXPANDING
        layout.currentState = ExpandablePageLayout.State.EXPANDED
        layout.internalStateChangeCallbacks.onPageExpanded()
        for (index in callbacks.indices.reversed()) {
            callbacks[index].onPageExpanded()
        }
    }
}
