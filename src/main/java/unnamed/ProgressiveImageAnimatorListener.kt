/*
 * Flips the progressive image view's isReversed flag each time the animation repeats. Start, end
 * and cancel events are ignored.
 */
package unnamed

import android.animation.Animator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

public class ProgressiveImageAnimatorListener(val progressiveImageView: ProgressiveImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    @Override
    public override fun onAnimationEnd(animation: Animator) {}

    @Override
    public override fun onAnimationCancel(animation: Animator) {}

    @Override
    public override fun onAnimationRepeat(animation: Animator) {
        // Starting from false, the first repeat sets true and the second sets false again.
        progressiveImageView.isReversed = (!progressiveImageView.isReversed)
    }
}
