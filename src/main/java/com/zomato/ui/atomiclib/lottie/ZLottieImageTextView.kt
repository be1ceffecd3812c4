/*
 * Lays out a ZLottieImageView and a ZTextView side by side in a horizontal row, with the image
 * first because init adds it before the title. setData splits one ZImageTitleInterface into image
 * data for the image view and title data for markdown binding. The two setters adjust the image's
 * size, margins and gravity after construction.
 */
package com.zomato.ui.atomiclib.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.zdatainterfaces.ZImageTitleInterface
import unnamed.DataBindable
import unnamed.bindMarkdownTextDefaults
import unnamed.setMarginsDefaultsNullable

class ZLottieImageTextView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle, 0), DataBindable<ZImageTitleInterface> {

    val lottieImageView = ZLottieImageView(this.context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START
            // Macro spacing keeps the title from touching the image.
            marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        }
    }

    val title = ZTextView(this.context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
    }

    init {
        addView(lottieImageView)
        addView(title)
        orientation = HORIZONTAL
    }

    fun setImageViewLayout(widthPx: Int, heightPx: Int, marginStartPx: Int?, marginEndPx: Int?, isLottie: Boolean) {
        val view = if (isLottie) lottieImageView.lottieAnimationView else lottieImageView.imageView
        // A fresh LinearLayout.LayoutParams replaces the old one, so gravity or margins set
        // earlier on this child are dropped before the new margins are applied.
        view.layoutParams = LayoutParams(widthPx, heightPx)
        view.setMarginsDefaultsNullable(start = marginStartPx, end = marginEndPx)
    }

    fun setLottieImageViewGravity(gravity: Int) {
        // Moves the image along the row's cross axis; reassigning the params makes the row lay out
        // again.
        val params = lottieImageView.layoutParams as? LayoutParams
        params?.gravity = gravity
        lottieImageView.layoutParams = params
    }

    override fun setData(data: ZImageTitleInterface?) {
        val imageData = data?.zImageData
        lottieImageView.setData(imageData)
        title.bindMarkdownTextDefaults(data?.zTitleData)
    }

}
