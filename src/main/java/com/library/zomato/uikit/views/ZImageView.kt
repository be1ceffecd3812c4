/*
 * An ImageView whose size, scale type and corner rounding depend on a view type, chosen by a
 * styleable integer at inflation or set later through imageViewType. applyViewType loads the
 * dimensions for that type into targetWidth, targetHeight and cornerRadius, and onMeasure enforces
 * them. setImageBitmap masks incoming bitmaps to rounded corners with cornerRadius.
 * setImageResource decodes the resource and sends it through the same masking path.
 */
package com.library.zomato.uikit.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.calvizo.storeob.R
import unnamed.TrackingHelper

class ZImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ImageView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Chooses the measuring rule in onMeasure and whether setImageBitmap rounds corners.
     */
    enum class ImageViewType {
        DEFAULT, RESTAURANT_SMALL, RESTAURANT_NORMAL, RESTAURANT_BIG, USER, USER_CIRCULAR, USER_CIRCULAR_BIG, USER_SMALL, EMPTY_CASE
    }
    private var viewType: ImageViewType = ImageViewType.DEFAULT
    /**
     * Pixel sizes filled by applyViewType; they stay 0 until a type other than DEFAULT is applied.
     */
    private var targetWidth: Int = 0
    private var targetHeight: Int = 0
    private var cornerRadius: Int = 0

    /**
     * Setting a type reloads its dimensions at once, so later measures and bitmaps use the new
     * values.
     */
    var imageViewType: ImageViewType
        get() = viewType
        set(value) {
            this.viewType = value
            applyViewType()
        }


    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ZImageView)
        // Maps the enum value of the first styleable attribute to a view type
        viewType = when (styledAttrs.getInt(0, -1)) {
            0 -> ImageViewType.USER
            1 -> ImageViewType.RESTAURANT_BIG
            2 -> ImageViewType.RESTAURANT_NORMAL
            3 -> ImageViewType.RESTAURANT_SMALL
            4 -> ImageViewType.USER_SMALL
            6 -> ImageViewType.EMPTY_CASE
            7 -> ImageViewType.USER_CIRCULAR
            8 -> ImageViewType.USER_CIRCULAR_BIG
            else -> ImageViewType.DEFAULT
        }
        styledAttrs.recycle()
        // Runs after the attribute is read, so the type chosen at inflation has its dimensions
        // loaded before the first measure.
        applyViewType()
    }

    fun applyViewType() {
        // In the layout editor preview no dimension resources are read, so all sizes stay at 0.
        if (isInEditMode) {
            return
        }

        when {
            viewType == ImageViewType.RESTAURANT_SMALL -> {
                scaleType = ImageView.ScaleType.CENTER_CROP
                targetWidth = resources.getDimension(R.dimen.zimageview_restaurant_small_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_restaurant_small_height).toInt()
                cornerRadius = resources.getDimension(R.dimen.zimageview_restaurant_normal_corner_radius).toInt()
            }
            viewType == ImageViewType.RESTAURANT_NORMAL -> {
                scaleType = ImageView.ScaleType.CENTER_CROP
                targetWidth = resources.getDimension(R.dimen.zimageview_restaurant_normal_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_restaurant_normal_height).toInt()
            }
            viewType == ImageViewType.RESTAURANT_BIG -> {
                scaleType = ImageView.ScaleType.CENTER_CROP
                targetWidth = resources.getDimension(R.dimen.zimageview_restaurant_big_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_restaurant_big_height).toInt()
                cornerRadius = resources.getDimension(R.dimen.zimageview_restaurant_normal_corner_radius).toInt()
            }
            viewType == ImageViewType.USER -> {
                scaleType = ImageView.ScaleType.FIT_XY
                targetWidth = resources.getDimension(R.dimen.zimageview_user_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_user_height).toInt()
            }
            viewType == ImageViewType.USER_CIRCULAR -> {
                scaleType = ImageView.ScaleType.FIT_XY
                targetWidth = resources.getDimension(R.dimen.zimageview_user_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_user_height).toInt()
                // A radius of twice the width exceeds half of any side, so the rounded rect's
                // corners meet and a square bitmap becomes a circle.
                cornerRadius = resources.getDimension(R.dimen.zimageview_user_width).toInt() * 2
            }
            viewType == ImageViewType.USER_CIRCULAR_BIG -> {
                scaleType = ImageView.ScaleType.FIT_XY
                targetWidth = resources.getDimension(R.dimen.ziamgeview_user_circular_big_width).toInt()
                targetHeight = resources.getDimension(R.dimen.ziamgeview_user_circular_big_height).toInt()
                cornerRadius = resources.getDimension(R.dimen.ziamgeview_user_circular_big_width).toInt() * 2
            }
            viewType == ImageViewType.USER_SMALL -> {
                scaleType = ImageView.ScaleType.FIT_XY
                targetWidth = resources.getDimension(R.dimen.zimageview_user_small_width).toInt()
                targetHeight = resources.getDimension(R.dimen.zimageview_user_small_height).toInt()
                cornerRadius = resources.getDimension(R.dimen.zimageview_user_small_width).toInt() * 2
            }
            viewType == ImageViewType.EMPTY_CASE -> {
                scaleType = ImageView.ScaleType.FIT_CENTER
                targetWidth = resources.getDimension(R.dimen.image_emptycase_size).toInt()
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        when (viewType) {
            ImageViewType.DEFAULT -> {
                // No specific layout params needed
            }
            // The width is capped at targetWidth, and adjustViewBounds lets the height follow the
            // drawable's aspect ratio.
            ImageViewType.EMPTY_CASE -> {
                maxWidth = targetWidth
                adjustViewBounds = true
                requestLayout()
            }
            else -> {
                // The parent's measure specs are ignored and the exact target size is reported,
                // e.g. 0 by 0 if applyViewType was skipped in edit mode.
                setMeasuredDimension(targetWidth, targetHeight)
            }
        }
    }

    override fun setImageBitmap(original: Bitmap?) {
        var updatedBitmap: Bitmap? = original
        if (viewType === ImageViewType.USER || viewType === ImageViewType.RESTAURANT_NORMAL) {
            // No need for rounded corners in these cases
        } else {
            // The radius is applied in the bitmap's own pixels, not in view pixels, so the same
            // radius looks smaller on a large source image that is scaled down.
            val radius = cornerRadius.toFloat()

            if (original != null) {
                try {
                    // A transparent ARGB_8888 copy of the same size gives the mask an alpha
                    // channel, whatever the source's config.
                    val paintedImage = Bitmap.createBitmap(
                        original.getWidth(),
                        original.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(paintedImage)
                    val paint = Paint()

                    val frame = Rect(0, 0, original.getWidth(), original.getHeight())
                    val frameF = RectF(frame)

                    paint.setAntiAlias(true)

                    canvas.drawARGB(0, 0, 0, 0)
                    // Paints an opaque rounded-rect mask; with SRC_IN the bitmap drawn next keeps
                    // only the pixels where that mask is, so the corners stay transparent.
                    canvas.drawRoundRect(frameF, radius, radius, paint)

                    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
                    canvas.drawBitmap(original, frame, frame, paint)
                    updatedBitmap = paintedImage
                } catch (e: OutOfMemoryError) {
                    TrackingHelper.logException(e)
                } catch (e: Exception) {
                    TrackingHelper.logException(e)
                }
            }
        }
        super.setImageBitmap(updatedBitmap)
    }

    override fun setImageResource(resId: Int) {
        // BitmapFactory returns null for an undecodable resource, and that null then goes straight
        // to super.setImageBitmap.
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId))
    }
}
