/*
 * When an animation ends, the tag of the given image-text snippet is animated in, and nothing is
 * done when an animation starts.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

class AnimatorEndListener2(val snippet: ZV2ImageTextSnippetType44) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        snippet.animateTagIn()
    }
}
