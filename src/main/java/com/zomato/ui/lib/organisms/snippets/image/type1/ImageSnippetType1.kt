/*
 * Lays out up to three images in a centered horizontal row from an ImageSnippetDataType1. setData
 * clears the row, then builds the left, middle and right images in that order through
 * createImageView. createImageView returns null when an image's data is missing, and that slot is
 * then skipped. The side images are forced to one fixed square size. The middle image keeps its
 * own dimensions and gets extra margins on both sides.
 */
package com.zomato.ui.lib.organisms.snippets.image.type1

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import unnamed.DataBindable
import unnamed.bindZImageVisibility
import unnamed.normalizeInteger
import unnamed.setMarginsDefaults
import unnamed.setViewGravity

class ImageSnippetType1(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), DataBindable<ImageSnippetDataType1> {

    /**
     * Resolved on first use and shared by both side images, so the left and right images always
     * match in size.
     */
    private val imageSize: Int by lazy {
        resources.getDimensionPixelOffset(R.dimen.size_64)
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        setViewGravity(Gravity.CENTER)
        setMarginsDefaults(
            top = R.dimen.sushi_spacing_loose,
            bottom = R.dimen.sushi_spacing_base,
        )
    }

    // A non-null size forces both width and height; otherwise the image's own dimensions are used.
    fun createImageView(
        imageData: ImageData?,
        size: Int?
    ): ZRoundedImageView? {
        if (imageData == null) return null

        val imageView = ZRoundedImageView(context)
        // Width and height are worked out separately, so an image that has a width but no height
        // gets its normalized width and falls back to WRAP_CONTENT only for its height.
        imageView.layoutParams = LayoutParams(
            size ?: imageData.width?.run { normalizeInteger(this) } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            size ?: imageData.height?.run { normalizeInteger(this) } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.bindZImageVisibility(
            ZImageData.create(imageData, type = ImageView.ScaleType.CENTER),
            null
        )
        return imageView
    }

    override fun setData(data: ImageSnippetDataType1?) {
        // Clearing first lets a reused view be bound again without adding images on top of those
        // from earlier data. Null data leaves the row empty.
        removeAllViews()

        val leftImageView = createImageView(data?.leftImage, imageSize)
        if (leftImageView != null) {
            addView(leftImageView)
        }

        val middleImageView = createImageView(data?.image, null)
        // Only the middle image gets these margins, which space it away from whichever side images
        // are present.
        middleImageView?.setMarginsDefaults(
            start = R.dimen.sushi_spacing_extra,
            end = R.dimen.sushi_spacing_extra,
        )
        if (middleImageView != null) {
            addView(middleImageView)
        }

        val rightImageView = createImageView(data?.rightImage, imageSize)
        if (rightImageView != null) {
            addView(rightImageView)
        }
    }
}
