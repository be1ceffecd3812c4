/*
 * Reapplies the accordion's padding on every animation frame so one edge follows the running
 * animation.
 */
package unnamed

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7VH

class AccordionPaddingUpdateListener(
    val accordion: AccordionSnippetType7VH,
    val paddingLeft: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must yield Int values or the cast throws; only the last argument changes,
        // the first three stay fixed.
        accordion.setPadding(
            paddingLeft,
            accordion.verticalPadding,
            accordion.horizontalPadding,
            valueAnimator.animatedValue as Int
        )
    }
}
