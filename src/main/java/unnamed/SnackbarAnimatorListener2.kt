/*
 * Animator callbacks for a type 3 snackbar snippet: the start clears the snippet's
 * backgroundApplied flag, and the end hides subtitle1 when that view exists.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3

class SnackbarAnimatorListener2(val snippet: SnackbarSnippetType3) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        snippet.subtitle1?.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        snippet.backgroundApplied = false
    }
}
