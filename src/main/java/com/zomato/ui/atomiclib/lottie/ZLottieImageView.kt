/*
 * Shows an icon either as a rounded static image or as a Lottie animation, and both children start
 * hidden. setData sizes the static image, lets bindZImageVisibility decide whether it shows, and
 * passes the AnimationData to setLottieAnimationData when the data carries an animation URL;
 * otherwise the animation view is hidden. Both views fall back to the size24 dimension when no
 * size is given.
 */
package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ZImageData
import unnamed.DataBindable
import unnamed.ResourceUtils2
import unnamed.bindZImageVisibility
import unnamed.nullToEmpty
import unnamed.toPixelsSystem

class ZLottieImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle, 0), DataBindable<ZImageData> {
    private val imageSize = resources.getDimensionPixelOffset(R.dimen.size24)
    val imageView = ZRoundedImageView(this.context).apply {
        layoutParams = LayoutParams(imageSize, imageSize)
        visibility = GONE
    }

    val lottieAnimationView = ZLottieAnimationView(this.context).apply {
        layoutParams = LayoutParams(imageSize, imageSize)
        visibility = GONE
    }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(imageView)
        addView(lottieAnimationView)
    }

    private fun setLottieAnimationData(data: AnimationData) {
        val animationView = lottieAnimationView
        try {
            // A missing width or height falls back to imageSize, and any exception while resizing
            // is only logged, so the animation still loads and plays.
            val lWidthPx = data.width?.toInt()?.toPixelsSystem() ?: imageSize
            val lHeightPx = data.height?.toInt()?.toPixelsSystem() ?: imageSize
            // When both values already match, the params are left untouched.
            if (animationView.layoutParams.width != lWidthPx || animationView.layoutParams.height != lHeightPx) {
                animationView.layoutParams.apply {
                    width = lWidthPx
                    height = lHeightPx
                }
            }
        } catch (e: Exception) {
            ResourceUtils2.logException(e)
        }
        // Load the animation only while it has not been started yet
        if (data.currentState == 0) {
            // Setting the state to 1 on the AnimationData means that binding the same object again
            // skips setAnimationFromUrl but still reaches playAnimation below.
            data.currentState = 1
            animationView?.let { lView ->
                data.url.nullToEmpty().let { url ->
                    lView.setAnimationFromUrl(url)
                }
            }
        }
        animationView?.visibility = VISIBLE
        animationView?.scaleType = ImageView.ScaleType.CENTER_CROP
        animationView.playAnimation()
        animationView.repeatMode = LottieDrawable.RESTART
        // With RESTART and a null repeatCount, the count becomes 0, so the animation plays once
        // per call.
        animationView.repeatCount = data.repeatCount ?: 0
    }

    override fun setData(data: ZImageData?) {
        // Null data or missing sizes give an imageSize square.
        val lWidthPx = data?.width?.toPixelsSystem() ?: imageSize
        val lHeightPx = data?.height?.toPixelsSystem() ?: imageSize
        if (imageView.layoutParams.width != lWidthPx || imageView.layoutParams.height != lHeightPx) {
            imageView.layoutParams.apply {
                width = lWidthPx
                height = lHeightPx
            }
        }
        imageView.bindZImageVisibility(data, null)
        // A missing aspect ratio defaults to 1f, a square.
        imageView.aspectRatio = data?.aspectRatio ?: 1f
        if (data?.animationData?.url != null) setLottieAnimationData(data.animationData)
        else lottieAnimationView.visibility = GONE
    }

}
