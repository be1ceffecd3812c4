/*
 * Builds a FrameLayout that stacks a square-ratio image, a gradient overlay and a bottom-anchored
 * white title, in that z-order. The init block creates the children and applies a default corner
 * radius. setData then binds one ImageTextSnippetDataType1: it stretches the image to fill the
 * frame, sets background and elevation, replaces the corner radius and hides the gradient when the
 * title has no text. Clicks pass the last bound item to the interaction callback, which gets null
 * if setData has not yet run.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextCallback
import unnamed.OutlineClipHost
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.toPixelsSystem

/**
 * Image-text snippet.
 *  - Image scaled with CenterCrop, with rounded corners from the data's corner radius
 *    (or the default type1 corner radius).
 *  - Slight elevation.
 *  - Title overlaid at the bottom over a gradient.
 */
class ZImageTextSnippetType1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var interaction: ImageTextCallback? = null,
): FrameLayout(context, attrs, defStyleAttr), OutlineClipHost,
    DataBindable<ImageTextSnippetDataType1> {

    /**
     * Used as the title's zero top padding.
     */
    companion object { const val DEFAULT_INT: Int = 0 }

    val imageView = AppCompatImageView(context)
    val titleView = ZTextView(context).apply { setTextViewType(24) }
    val overlayView = View(context)
    /**
     * Spacing applied to the title's left, right and bottom edges.
     */
    val v1_titleVPaddingPx = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

    init {
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        // The click lambda reads the data field at click time rather than at construction, so it
        // sends the item stored by the latest setData.
        setOnClickListener { interaction?.onImageTextChanged(data) }
        imageView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Radius used until setData replaces it.
        setCornerRadius(imageView.context.getPixelOffset(R.dimen.v1_type1_corner_radius).toFloat())
        // The order of addView calls fixes drawing order: image first, overlay above it, title on
        // top.
        addView(imageView)
        overlayView.layoutParams = LayoutParams(MATCH_PARENT, MATCH_PARENT)
        overlayView.background = ColorUtils.DrawableLoader.getDrawable(
            overlayView.context, R.drawable.gradient_bottom_rounded
        )
        addView(overlayView)
        // Layout gravity BOTTOM pins the full-width title to the frame's lower edge.
        val titleParam = LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply { gravity = Gravity.BOTTOM }
        titleView.setTextColor(ColorUtils.getColor(titleView.context, R.color.sushi_white))
        titleView.setPadding(v1_titleVPaddingPx, DEFAULT_INT, v1_titleVPaddingPx, v1_titleVPaddingPx)
        addView(titleView, titleParam)
    }

    @JvmField
    var data: ImageTextSnippetDataType1? = null

    override fun setData(item: ImageTextSnippetDataType1?) {
        // A null item returns at once, leaving the previous image, title and stored data
        // unchanged.
        val data = item ?: return
        val imgData = data.imageData

        imageView.bindImage(imgData, aspectRatio = 1f)
        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_grey_200))
        elevation = context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat()

        // Replaces the WRAP_CONTENT height from init so the image fills the frame in both
        // directions.
        val lp = imageView.layoutParams
        lp.width = MATCH_PARENT
        lp.height = MATCH_PARENT
        imageView.layoutParams = lp

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A non-null corner radius is converted with toPixelsSystem; a null one falls back to the
        // same dimen used in init.
        setCornerRadius(data.cornerRadius?.toPixelsSystem()?.toFloat()
            ?: imageView.context.getPixelOffset(R.dimen.v1_type1_corner_radius).toFloat())

        imageView.requestLayout()

        val titleData = data.titleData
        // Both a null title and a null or empty text hide the gradient, but the title view is
        // still bound below.
        if (titleData?.text.isNullOrEmpty()) {
            overlayView.visibility = GONE
        } else {
            overlayView.visibility = VISIBLE
        }
        titleView.bindTextDataDefaults(
            ZTextData.create(24, data.titleData, defaultTextColor = R.color.sushi_white)
        )
        // Sets text alignment inside the title view, which is separate from the BOTTOM layout
        // gravity that positions the view.
        titleView.gravity = getGravityFromString(titleData?.alignment)
        titleView.setPadding(v1_titleVPaddingPx, DEFAULT_INT, v1_titleVPaddingPx, v1_titleVPaddingPx)
        // Stored last, so a click only sees the new item once binding is complete.
        this.data = data
    }
}
