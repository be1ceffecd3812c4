/*
 * On each frame, sets the view's height to the offset minus the animated Int value; with offset
 * 100, a value of 30 gives a height of 70.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.lib.utils.setViewHeight

class ViewOffsetUpdateListener(
    private val view: View,
    private val offset: Int
) :ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = offset - valueAnimator.animatedValue as Int
        setViewHeight(
            view,
            animatedValue
        )
    }
}
