package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.application.zomato.tabbed.fragment.CustomBehavior
import com.zomato.ui.lib.utils.setLayoutHeight

class ViewOffsetAnimatorListener(val view: View, val behavior: CustomBehavior) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The height shrinks as the value grows: with offset 200 and value 50 the height is
        // 150. The animator must give Int values, or the cast throws.
        view.setLayoutHeight(behavior.offset - (animation.animatedValue as Int))
    }
}
