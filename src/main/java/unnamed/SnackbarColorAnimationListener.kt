/*
 * Around a snackbar type 4 animation: at start the shown text takes the start colour, and at end a
 * ViewUpdateRunnable with the end colour is posted to run one second later.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetType4

class SnackbarColorAnimationListener(val snippet: SnackbarSnippetType4, val startColor: ColorData, val endColor: ColorData) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        val updateRunnable = ViewUpdateRunnable(snippet, endColor, 2)
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation still posts
        // this update.
        snippet.snackbarView.postDelayed(updateRunnable, 1000L)
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // If the switcher, a ZTruncatedTextView current view, its context or the resolved colour
        // is missing, the text colour is left unchanged.
        val currentView = snippet.textSwitcher?.currentView
        val textView = currentView as? ZTruncatedTextView
        if (textView != null) {
            val context = textView.context
            if (context != null) {
                val resolvedColor = resolveColorData(context, startColor)
                if (resolvedColor != null) {
                    textView.setTextColor(resolvedColor)
                }
            }
        }
    }
}
