package com.zomato.ui.atomiclib.animation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.zomato.ui.atomiclib.data.image.AnimationData

/** The kit's Lottie animation view. */
open class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /**
     * Shows the animation of [data] from its url, repeated as the data says (forever when it sets
     * neither repeat nor a count), and plays it unless the data says not to animate. Without a url
     * the view is gone.
     */
    fun setAnimationData(data: AnimationData?) {
        val url = data?.url
        if (data == null || url.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setAnimationFromUrl(url)
        val remaining = data.remainingRepeatCount()
        repeatCount = if (remaining == -1) LottieDrawable.INFINITE else maxOf(remaining - 1, 0)
        if (data.animate != false) playAnimation()
    }
}
