/*
 * Copies each animation frame's float value onto the holder's recycler view alpha, fading the list
 * with the animator.
 */
package unnamed

import android.animation.ValueAnimator

class AlphaAnimatorUpdateListener(val holder: BGLayoutViewHolder) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        holder.recyclerView.alpha = value
    }

}
