package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData

/** The activity that this context stands for, or null. */
fun Context.getActivity(): Activity? = getActivityFromContext(this)

/**
 * Sizes the image view to the given pixel width and height; with no image url the view is left as
 * it is.
 */
fun setImageViewSize(imageView: ImageView, data: ImageData?, viewWidth: Int, viewHeight: Int) {
    if (data?.url.isNullOrEmpty()) return
    val layoutParams = imageView.layoutParams ?: return
    if (layoutParams.width != viewWidth || layoutParams.height != viewHeight) {
        layoutParams.width = viewWidth
        layoutParams.height = viewHeight
        imageView.layoutParams = layoutParams
    }
}
