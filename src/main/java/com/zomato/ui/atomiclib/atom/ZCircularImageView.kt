/*
 * Circular image view that can hold a fixed aspect ratio, width divided by height, where -1 means
 * no ratio is applied.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import com.zomato.sushilib.atoms.imageviews.SushiCircleImageView

class ZCircularImageView @JvmOverloads constructor(ctx: Context, set: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0): SushiCircleImageView(ctx, set, defStyleAttr, defStyleRes) {
    /**
     * Setting the ratio triggers a new measure pass.
     */
    var aspectRatio : Float = -1f
    set(value) {
        field = value
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if(aspectRatio == -1f) return

        var paramW = measuredWidth;
        var paramH = measuredHeight;

        // Nothing measured yet, so there is nothing to scale
        if(paramW == 0 && paramH == 0) return


        // Width drives the height when known: width 300 with ratio 1.5 gives height 200. Otherwise
        // height drives the width: height 100 with ratio 1.5 gives width 150.
        when {
            paramW > 0 -> paramH = (paramW / aspectRatio).toInt()
            else -> {
                paramW = (paramH * aspectRatio).toInt()
            }
        }

        setMeasuredDimension(paramW, paramH)
    }

}
