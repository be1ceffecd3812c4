/*
 * Sets the stored visibility on the target view when an animation ends. Other animator events keep
 * the adapter's empty defaults.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

public class VisibilityAnimatorListener3(
    view: View,
    val visibility: Int
) : AnimatorListenerAdapter() {

    val targetView: View = view

    override fun onAnimationEnd(animation: Animator) {
        targetView.visibility = visibility
    }
}
