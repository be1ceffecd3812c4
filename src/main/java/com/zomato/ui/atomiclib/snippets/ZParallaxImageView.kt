/*
 * A rounded image view that shrinks itself uniformly by a given fraction and keeps the applied
 * scale in scalingFactor.
 */
package com.zomato.ui.atomiclib.snippets

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

class ZParallaxImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZRoundedImageView(context, attrs, defStyleAttr) {

    var scalingFactor = 1.0f
        private set
    var parallaxAnimator: AnimatorSet? = null

    fun setScalingFactor(factor: Float?) {
        // A factor of 0.1 gives a scale of 0.9, and null means no shrink.
        this.scalingFactor = 1f - (factor ?: 0f)
        this.scaleX = scalingFactor
        this.scaleY = scalingFactor
    }
}
