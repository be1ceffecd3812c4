/*
 * Draws a vertical, horizontally centred card over a custom background: a white shape whose top
 * and bottom edges curve inward, plus a stroked line under its lower edge. Over this it lays
 * titles, a button, a bottom image and up to five stacked images. Both paths are built from the
 * shared bounds rect, in onSizeChanged and again in setData. This means a setData call made before
 * the first layout builds them on an empty rect until the real size arrives. Button clicks report
 * whatever data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type16

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class V3ImageTextSnippetType16 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val clickListener: ButtonClickListener? = null
) : LinearLayout(ctx, attrs, defStyleAttr),
    DataBindable<V3ImageTextSnippetDataType16> {

    interface ButtonClickListener {
        /**
         * The argument is the data bound at click time, so it is null if setData was never called
         * or was given null.
         */
        fun onV3ImageTextSnippetType16Clicked(data: V3ImageTextSnippetDataType16?)
    }

    /**
     * These are nullable because findViewById may find nothing, and every use goes through a safe
     * call.
     */
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val subtitle1: ZTextView?
    private val button: ZButton?
    private var data: V3ImageTextSnippetDataType16? = null
    private val bottomImage: ZRoundedImageView?
    private val stackImage1: ZRoundedImageView?
    private val stackImage2: ZRoundedImageView?
    private val stackImage3: ZRoundedImageView?
    private val stackImage4: ZRoundedImageView?
    private val stackImage5: ZRoundedImageView?
    private val bezierPath: Path = Path()
    /**
     * This is an open path covering only the lower edge, pushed down by half the stroke width and
     * drawn with strokePaint.
     */
    private val shadowPath: Path = Path()
    /**
     * Holds (0, 0, width, height) from onSizeChanged. Both path builders read it, and it stays
     * empty before the first size change.
     */
    private val bounds: RectF = RectF()
    /**
     * onDraw paints this after the shadow, so the fill covers the upper half of the stroke along
     * the shared edge.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat()
        color = ColorUtils.getColor(context, R.color.sushi_color_white)
    }
    /**
     * Half of this width becomes the downward offset in setBezierPathShadow.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.size_3).toFloat()
        color = ColorUtils.getColor(context, R.color.sushi_blue_200)
    }

    init {
        // LinearLayout skips onDraw by default. Without this call, neither path would ever be
        // drawn.
        setWillNotDraw(false)
        View.inflate(ctx, R.layout.layout_v3_image_text_snippet_type_16, this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        subtitle1 = findViewById(R.id.subtitle1)
        button = findViewById(R.id.button)
        bottomImage = findViewById(R.id.bottom_image)
        stackImage1 = findViewById(R.id.stackImage1)
        stackImage2 = findViewById(R.id.stackImage2)
        stackImage3 = findViewById(R.id.stackImage3)
        stackImage4 = findViewById(R.id.stackImage4)
        stackImage5 = findViewById(R.id.stackImage5)
        // Both lambdas read data when invoked, so they follow later setData calls instead of the
        // data present at construction.
        button?.setTrackedClickListenerLazy(
            onClickListener = {
                clickListener?.onV3ImageTextSnippetType16Clicked(data)
            },
            interactionDataSource = { data?.getButtonData() }
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Each dimension uses imageData's own size converted to pixels when present, and otherwise
         * the fallback argument. For example, an image with no height and a fallback of
         * WRAP_CONTENT keeps WRAP_CONTENT.
         */
        fun bindImage(
            imageView: ZRoundedImageView?,
            imageData: ImageData?,
            width: Int,
            height: Int
        ) {
            imageView ?: return
            imageView.apply {
                adjustViewBounds = true
                // layoutParams is null before the view has a parent. In that case sizing is
                // skipped, but visibility is still bound.
                layoutParams?.apply {
                    this@apply.width = imageData?.width?.toPixelsSystem() ?: width
                    this@apply.height = imageData?.height?.toPixelsSystem() ?: height
                }
            }.bindImageVisibility(imageData, null)
        }
    }

    // Outline whose top and bottom edges curve inward by curveIndent at the middle.
    private fun setBezierPath(curveIndent: Float) {
        bezierPath.apply {
            reset()
            bounds.let { rect ->
                moveTo(rect.left, rect.bottom * 0.5f)
                // The fractions are taken of rect.right and rect.bottom, which equal width and
                // height only because bounds starts at 0,0. For a 400×200 rect with indent 100,
                // the top edge runs from (100,50) and sags to y 87.5 at x 200 before returning to
                // (300,50).
                cubicTo(rect.left, rect.top, rect.left, rect.top, rect.right * 0.25f, rect.top + (curveIndent * 0.5f))
                cubicTo(rect.right * 0.5f, rect.top + curveIndent, rect.right * 0.5f, rect.top + curveIndent, rect.right * 0.75f, rect.top + (curveIndent * 0.5f))
                cubicTo(rect.right, rect.top, rect.right, rect.top, rect.right, rect.bottom * 0.5f)
                cubicTo(rect.right, rect.bottom, rect.right, rect.bottom, rect.right * 0.75f, rect.bottom - (curveIndent * 0.5f))
                cubicTo(rect.right * 0.5f, rect.bottom - curveIndent, rect.right * 0.5f, rect.bottom - curveIndent, rect.right * 0.25f, rect.bottom - (curveIndent * 0.5f))
                cubicTo(rect.left, rect.bottom, rect.left, rect.bottom, rect.left, rect.bottom * 0.5f)
                close()
            }
        }
    }

    /**
     * Traces the lower half of the outline from the right middle to the left middle, with every
     * bottom point lowered by xOffset. The stroke therefore peeks out below the fill as a shadow
     * line.
     */
    private fun setBezierPathShadow(curveIndent: Float) {
        val xOffset = (strokePaint.strokeWidth * 0.5f)
        shadowPath.apply {
            reset()
            bounds.let { rect ->
                moveTo(rect.right - xOffset, rect.bottom * 0.5f)
                // The control points sit at rect.bottom + xOffset, so the corner rounds out
                // slightly below the fill's own corner.
                cubicTo(rect.right, rect.bottom + xOffset, rect.right, rect.bottom + xOffset, rect.right * 0.75f, rect.bottom - (curveIndent * 0.5f) + xOffset)
                cubicTo(rect.right * 0.5f, rect.bottom - curveIndent + xOffset, rect.right * 0.5f, rect.bottom - curveIndent + xOffset, rect.right * 0.25f, rect.bottom - (curveIndent * 0.5f) + xOffset)
                cubicTo(rect.left, rect.bottom + xOffset, rect.left, rect.bottom + xOffset, rect.left + xOffset, rect.bottom * 0.5f)
            }
        }
    }

    /**
     * Slot n takes list index n−1. A null list binds null to all five slots, items past the fifth
     * are never shown, and each slot falls back to a size_45 square.
     */
    private fun setStackImages(stackImages: List<ImageData>?) {
        val imageData1 = stackImages?.let { getItemOrNull(0, it) }
        bindImage(stackImage1, imageData1, context.getPixelOffset(R.dimen.size_45), context.getPixelOffset(R.dimen.size_45))
        val imageData2 = stackImages?.let { getItemOrNull(1, it) }
        bindImage(stackImage2, imageData2, context.getPixelOffset(R.dimen.size_45), context.getPixelOffset(R.dimen.size_45))
        val imageData3 = stackImages?.let { getItemOrNull(2, it) }
        bindImage(stackImage3, imageData3, context.getPixelOffset(R.dimen.size_45), context.getPixelOffset(R.dimen.size_45))
        val imageData4 = stackImages?.let { getItemOrNull(3, it) }
        bindImage(stackImage4, imageData4, context.getPixelOffset(R.dimen.size_45), context.getPixelOffset(R.dimen.size_45))
        val imageData5 = stackImages?.let { getItemOrNull(4, it) }
        bindImage(stackImage5, imageData5, context.getPixelOffset(R.dimen.size_45), context.getPixelOffset(R.dimen.size_45))
    }

    override fun onDraw(canvas: Canvas) {
        // Children are drawn later in dispatchDraw, so both shapes end up behind the text, button
        // and images.
        super.onDraw(canvas)
        canvas.drawPath(shadowPath, strokePaint)
        canvas.drawPath(bezierPath, fillPaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // If there is no data or no curveIndent, the indent is 100 pixels.
        setBezierPath(data?.curveIndent ?: 100f)
        setBezierPathShadow(data?.curveIndent ?: 100f)
    }

    override fun setData(data: V3ImageTextSnippetDataType16?) {
        this.data = data
        // A reused view may keep its size, so the paths are rebuilt for the new indent here too.
        setBezierPath(data?.curveIndent ?: 100f)
        setBezierPathShadow(data?.curveIndent ?: 100f)
        // The paths may have changed without any size change, so a redraw is requested explicitly.
        invalidate()
        title?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(37, data?.getTitle(), defaultTextColor = R.color.sushi_grey_900)
        )
        subtitle?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(13, data?.getSubtitle(), defaultTextColor = R.color.sushi_grey_900)
        )
        subtitle1?.bindMarkdownTextDefaults(
            ZTextData.Companion.create(13, data?.getSubtitle1(), defaultTextColor = R.color.sushi_grey_900)
        )
        // The width falls back to size_80 and the height to WRAP_CONTENT when the image carries no
        // size of its own.
        bindImage(bottomImage, data?.getBottomImage(), context.getPixelOffset(R.dimen.size_80), ViewGroup.LayoutParams.WRAP_CONTENT)
        button?.bindButtonData(data?.getButtonData(), R.dimen.dimen_0)
        // Called on every bind, including a null one, so stack slots left over from a previous
        // item are rebound with null.
        setStackImages(data?.stackImagesList)
    }
}
