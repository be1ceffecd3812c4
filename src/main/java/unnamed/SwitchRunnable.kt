/*
 * Runs one deferred UI action picked by kind: kind 3 plays the dice animation, and any other kind
 * starts the rating shimmer.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1

class SwitchRunnable(
    val kind: Int,
    val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> ((payload as InteractiveSnippetType1).diceLottieView.playAnimation())
            else -> (payload as RatingSnippetType1).setupShimmerAnimation()
        }
    }
}
