/*
 * Resizes a view on each animation frame so that its layout height is the behavior's offset minus
 * the animator's current value.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.tabbed.fragment.CustomBehavior
import com.zomato.ui.lib.utils.setLayoutHeight

class CustomBehaviorAnimatorListener(val view: View,val behavior: CustomBehavior)
    : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animated value must be an Int. For example, an offset of 200 and a value of 50 give
        // a height of 150.
        view.setLayoutHeight(behavior.offset-(animation.animatedValue as Int))
    }

}
