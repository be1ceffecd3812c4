/*
 * Animator listener that sets a view's width to each animated value and requests layout. On the
 * frame where the value equals widthValue, it starts the snippet's width animation on the content
 * view, or, when there is no content view, marks the snippet's data as selected.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76

class WidthAnimationListener(
    private val view: View,
    private val widthValue: Int,
    private val contentView: ZTextView?,
    private val snippetView: ZV2ImageTextSnippetType76,
    private val innerPadding: Int?,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        with(view) {
            layoutParams?.apply { width = animator.animatedValue as Int }
            requestLayout()
            if (animator.animatedValue == widthValue) {
                if (contentView != null) {
                    snippetView.animateWidth(contentView, null, innerPadding)
                } else {
                    snippetView.currentData?.isSelected = true
                }
            }
        }
    }
}
