/*
 * Inflates a fixed layout into a ConstraintLayout and paints a white shape with a drop shadow
 * behind it: a rounded box whose top edge dips to a V-shaped notch in the middle. Children are
 * clipped to that shape, and a white outline is stroked over them. The shape's path depends on
 * both the view size and the nodeHeight of the bound data. So onSizeChanged and setData each
 * rebuild it, and boundData carries the height between them. setData also binds the title,
 * subtitle and top images, plus the left and right bottom containers. When there is no right
 * container, it hides the right half and re-centres the separator and left image.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.ButterflyViewData
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setGradientBackground
import unnamed.setImageSizeAspect
import unnamed.setPaddingDefaults

class ButterflyCustomView : ConstraintLayout, DataBindable<ButterflyViewData> {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val topLeftImage: ZRoundedImageView
    private val topRightImage: ZRoundedImageView
    private val bottomLeftImage: ZRoundedImageView
    private val bottomLeftTitle: ZTextView
    private val leftBackground: View
    private val bottomSeparator: ZSeparator
    private val bottomRightImage: ZRoundedImageView
    private val bottomRightTitle: ZTextView
    private val rightBackground: View
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val textContainer: LinearLayout
    /**
     * Filled first in onDraw. Its shadow layer (radius 32, offset 24 px down, translucent black)
     * gives the card its drop shadow.
     */
    private val fillPaint: Paint
    private val strokePaint: Paint

    init {
        // A ViewGroup skips onDraw by default, so without this the shape, shadow and clip would
        // never be drawn.
        setWillNotDraw(false)
        inflate(context, R.layout.layout_butterfly_custom_view, this)

        topLeftImage = findViewById(R.id.iv_top_left)
        topRightImage = findViewById(R.id.iv_top_right)
        val bottomBarrier: Barrier = findViewById(R.id.barrier_bottom)
        bottomLeftImage = findViewById(R.id.iv_bottom_left)
        bottomLeftTitle = findViewById(R.id.tv_bottom_left)
        leftBackground = findViewById(R.id.bg_view_left)
        bottomSeparator = findViewById(R.id.separator_bottom)
        bottomRightImage = findViewById(R.id.iv_bottom_right)
        bottomRightTitle = findViewById(R.id.tv_bottom_right)
        rightBackground = findViewById(R.id.bg_view_right)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        textContainer = findViewById(R.id.tvContainer)

        // innerStrokeWidth is the width of the outline stroked over the children in
        // onDrawForeground.
        val innerStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.size_3).toFloat()
        val outerStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico).toFloat()

        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            setShadowLayer(32f, 0f, 24f , resources.getColor(R.color.color_black_alpha_ten))
            strokeWidth = outerStrokeWidth
            color = ColorUtils.getColor(context, R.color.sushi_white)
        }
        // paint for the stroking the path
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = innerStrokeWidth
            color = ColorUtils.getColor(context, R.color.sushi_white)
        }
    }

    // path for drawing
    private val bezierPath = Path()

    // dst bounds
    private val bounds = RectF()

    /**
     * Kept so that a later onSizeChanged can rebuild the path with the same nodeHeight as the last
     * setData call.
     */
    private var boundData: ButterflyViewData? = null

    /**
     * Needs bounds to be set first; before the first size change they are all zero, and every
     * point collapses to the origin. Since top and left are 0, bottom and right are the height and
     * width. Example with w = 400, h = 200, nodeHeight = 100: start at (0,50), curve round the
     * corner to (100,50), line down to the notch at (200,100), up to (300,50), curve to (400,50),
     * down to (400,150), curve to (300,200), along to (100,200), curve to (0,150), then back to
     * the start.
     */
    private fun setBezierPath(nodeHeight: Float) {
        bezierPath.reset()
        bezierPath.moveTo(bounds.left, bounds.bottom * 0.25f)
        // left - curve top
        bezierPath.cubicTo(
            bounds.left, bounds.top,
            bounds.left, bounds.top,
            bounds.right.times(0.25f), bounds.top + (nodeHeight * 0.5f)
        )
        // dip 1
        bezierPath.lineTo(bounds.right.times(0.5f),bounds.top + nodeHeight)
        // top hump
        bezierPath.lineTo(bounds.right.times(0.75f), bounds.top +(nodeHeight * 0.5f))
        // right top curve
        bezierPath.cubicTo(
            bounds.right, bounds.top,
            bounds.right, bounds.top,
            bounds.right, bounds.bottom * 0.25f
        ) // Smooth curves
        // right side
        bezierPath.lineTo(bounds.right, bounds.bottom * 0.75f)
        // right bottom curve
        bezierPath.cubicTo(
            bounds.right, bounds.bottom,
            bounds.right, bounds.bottom,
            bounds.right.times(0.75f), bounds.bottom
        )
        // bottom edge
        bezierPath.lineTo(bounds.right.times(0.25f), bounds.bottom)
        // left bottom curve
        bezierPath.cubicTo(
            bounds.left, bounds.bottom,
            bounds.left, bounds.bottom,
            bounds.left, bounds.bottom.times(0.75f)
        )
        // left side close
        bezierPath.lineTo(bounds.left, bounds.bottom.times(0.25f))
        bezierPath.close()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill and its shadow are drawn before the clip is set, so the shadow spilling past
        // the path is not cut by that clip.
        canvas.drawPath(bezierPath, fillPaint)
        // sets the clip area for the children(starts after the draw call)
        canvas.clipPath(bezierPath)
    }

    // Stroke the outline on top of the children
    override fun onDrawForeground(canvas: Canvas) {
        // Foreground drawing comes after the children are dispatched, which puts the stroke above
        // them.
        super.onDrawForeground(canvas)
        canvas.drawPath(bezierPath, strokePaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The left and top of bounds stay 0, so setBezierPath treats right and bottom as width and
        // height.
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // setData rebuilds the path too, for data bound after the last size change. 100 px is
        // used while no data is bound.
        val nodeHeight : Float = boundData?.nodeHeight ?: 100f
        setBezierPath(nodeHeight)
    }

    /**
     * A null argument only clears boundData and returns; the views keep whatever they showed
     * before. A later size change then falls back to the 100 px height.
     */
    override fun setData(data: ButterflyViewData?) {
        boundData = data
        if (data == null) return
        // This uses the current bounds. If the view has not been laid out yet, onSizeChanged
        // rebuilds the path later from boundData.
        setBezierPath(data.nodeHeight ?: 100f)

        // The text container is hidden only when both title and subtitle are null; if either one
        // is present, both views are bound.
        if (data.titleData == null && data.subtitleData == null) {
            textContainer.visibility = View.GONE
        } else {
            textContainer.visibility = View.VISIBLE
            titleView.bindMarkdownTextDefaults(ZTextData.create(44, data.titleData))
            subtitleView.bindMarkdownTextDefaults(ZTextData.create(22, data.subtitleData))
        }

        // Both top images are sized square (ratio 1) against R.dimen.size_70 before their
        // visibility is bound.
        topLeftImage.setImageSizeAspect(
            data.leftImageData,
            IMAGE_RATIO,
            R.dimen.size_70
        )
        topRightImage.setImageSizeAspect(
            data.rightImageData,
            IMAGE_RATIO,
            R.dimen.size_70
        )
        topLeftImage.bindImageVisibility(data.leftImageData, null)
        topRightImage.bindImageVisibility(data.rightImageData, null)

        bottomLeftImage.bindImageVisibility(data.bottomContainerData?.leftContainer?.imageData, null)
        bottomLeftTitle.bindMarkdownTextDefaults(
            ZTextData.create(23, data.bottomContainerData?.leftContainer?.titleData)
        )
        // The two bottom backgrounds use mirrored gradient orientations, LEFT_RIGHT on the left
        // and RIGHT_LEFT on the right. Both pass sushi_white as the colour resource.
        leftBackground.setGradientBackground(
            data.bottomContainerData?.leftContainer?.bgGradient,
            R.color.sushi_white,
            GradientDrawable.Orientation.LEFT_RIGHT
        )

        bottomRightImage.bindImageVisibility(data.bottomContainerData?.rightContainer?.imageData, null)
        bottomRightTitle.bindMarkdownTextDefaults(
            ZTextData.create(23, data.bottomContainerData?.rightContainer?.titleData)
        )
        rightBackground.setGradientBackground(
            data.bottomContainerData?.rightContainer?.bgGradient,
            R.color.sushi_white,
            GradientDrawable.Orientation.RIGHT_LEFT
        )

        //bottom container padding
        if (data.bottomContainerData == null) {
            // Without bottom container data the bottom views get a tight femto top and mini bottom
            // padding; otherwise they get base padding on both sides.
            bottomLeftImage.setPaddingDefaults(top = R.dimen.sushi_spacing_femto, bottom = R.dimen.sushi_spacing_mini)
            bottomRightImage.setPaddingDefaults(top = R.dimen.sushi_spacing_femto, bottom = R.dimen.sushi_spacing_mini)
            bottomLeftTitle.setPaddingDefaults(top = R.dimen.sushi_spacing_femto, bottom = R.dimen.sushi_spacing_mini)
            bottomRightTitle.setPaddingDefaults(top = R.dimen.sushi_spacing_femto, bottom = R.dimen.sushi_spacing_mini)
        } else {
            bottomLeftImage.setPaddingDefaults(top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
            bottomRightImage.setPaddingDefaults(top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
            bottomLeftTitle.setPaddingDefaults(top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
            bottomRightTitle.setPaddingDefaults(top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
        }

        // hide the right half when there is no right container and move the separator and left image accordingly
        val hasBottomRight = data.bottomContainerData?.rightContainer != null
        bottomSeparator.visibility = if (hasBottomRight) View.VISIBLE else View.GONE
        bottomRightImage.visibility = if (hasBottomRight) View.VISIBLE else View.GONE
        bottomRightTitle.visibility = if (hasBottomRight) View.VISIBLE else View.GONE
        rightBackground.visibility = if (hasBottomRight) View.VISIBLE else View.GONE
        // With a right container, the separator sits centred (0.5) and the left image at the start
        // (0). Without one, the separator is pushed to the end (1) and the left image is centred
        // (0.5).
        val (separatorBias, bottomLeftImageBias) = if (hasBottomRight) Pair(
            0.5f,
            0f
        ) else Pair(1f, 0.5f)

        // LayoutParams here resolves to ConstraintLayout.LayoutParams. Assigning the params back
        // to the view is what makes the new bias take effect in the next layout.
        bottomSeparator.layoutParams = (bottomSeparator.layoutParams as? LayoutParams).apply {
            this?.horizontalBias = separatorBias
        }
        bottomLeftImage.layoutParams = (bottomLeftImage.layoutParams as? LayoutParams).apply {
            this?.horizontalBias = bottomLeftImageBias
        }
    }

    companion object {
        /**
         * A ratio of 1 makes the top images square.
         */
        private const val IMAGE_RATIO = 1f
    }

}
