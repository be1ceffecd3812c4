/*
 * Draws an aerobar card as a rounded white shape with a shadow and a thin outline, inflates its
 * content layout, and sends touches on the card and several of its children to one
 * AeroBarItemViewHolder. onSizeChanged rebuilds the outline into clipPath; onDraw fills it and
 * then clips to it, and onDrawForeground strokes it. Swipe state is not kept here: the handler
 * asks a ViewStateController adapter, which forwards to the multi-card interaction and the wrapper
 * interaction given through the setters, and returns false or 0f while they are null.
 */
package com.zomato.android.zcommons.aerobar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import java.lang.ref.WeakReference
import unnamed.AeroBarItemViewHolder
import unnamed.FeedbackRatingBarData
import unnamed.ProtocolMarker
import unnamed.ResourceUtils
import unnamed.ViewStateController

class V2AeroBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Supplies open and closed state, the offset, close and toggle to the touch handler, and is
     * null until setMultiCardAeroBarParentChildInteraction is called.
     */
    private var multiCardInteraction: ProtocolMarker? = null
    /**
     * Answers canScrollTo for the touch handler; while it is null, canScrollTo is false.
     */
    private var aeroBarWrapperInteraction: ProtocolMarker? = null
    /**
     * One instance is the touch listener of this view and of three of its children, so a drag that
     * starts on any of them goes through the same handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    val touchHandler: AeroBarItemViewHolder
    /**
     * White fill with a 16px shadow blur, drawn before the clip so the shadow can fall outside the
     * shape.
     */
    private val fillPaint: Paint
    private val strokePaint: Paint
    /**
     * Holds the outline built in onSizeChanged and stays empty until the first size change.
     */
    private val clipPath: Path
    private val bounds: RectF


    /**
     * Only fully open gives -offset and only fully closed gives +offset; when both report true,
     * the sign follows touchHandler.translationX instead. With no interaction set, every branch
     * fails and the result is 0f.
     */
    private fun getThresholdValue(): Float? {
        return if (multiCardInteraction?.isFullyClosed() == true &&
            multiCardInteraction?.isFullyOpen() == true) {
            if (touchHandler.translationX > 0) {
                multiCardInteraction?.getOffset()
            } else {
                -(multiCardInteraction?.getOffset() ?: 0f)
            }
        } else if (multiCardInteraction?.isFullyOpen() == true) {
            -(multiCardInteraction?.getOffset() ?: 0f)
        } else if (multiCardInteraction?.isFullyClosed() == true) {
            multiCardInteraction?.getOffset()
        } else {
            0f
        }
    }

    fun setAeroBarWrapperInteraction(interaction: ProtocolMarker?) {
        aeroBarWrapperInteraction = interaction
    }

    fun setInteraction(weakReference: WeakReference<Any>?) {
    }

    fun setMultiCardAeroBarParentChildInteraction(interaction: ProtocolMarker?) {
        multiCardInteraction = interaction
    }

    /**
     * Also serves as the handler's toggle and does nothing while no multi-card interaction is set.
     */
    fun refreshInteraction() {
        multiCardInteraction?.toggle()
    }

    /**
     * false gives GONE, so the card also gives up its layout space rather than only being hidden.
     */
    fun setVisibility(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    init {
        ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
        val strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.point_one_dp).toFloat()
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            setShadowLayer(16f, 0f, 0f, (ContextCompat.getColor(
                context, com.razorpay.R.color.secondary_text_disabled_material_light
            )))
            color = ContextCompat.getColor(context, R.color.sushi_white)
        }
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            setStrokeWidth(strokeWidth)
            color = ContextCompat.getColor(context, R.color.sushi_indigo_100)
        }
        clipPath = Path()
        bounds = RectF()
        // ViewGroups skip onDraw by default; without this, the fill, shadow and clip in onDraw
        // would not run.
        setWillNotDraw(false)
        inflate(context, R.layout.layout_aerobar_item_v2, this)
        val tvTitleAerobar: TextView = findViewById(R.id.tv_title_aerobar)
        val tvSubText1Aerobar: ZTextView = findViewById(R.id.tv_subtext1_aerobar)
        val subTextDivider: View = findViewById(R.id.subtextdivider)
        val tvSubText2Aerobar: ZTextView = findViewById(R.id.tv_subtext2_aerobar)
        val ivAerobar: ZCircularImageView = findViewById(R.id.iv_aerobar)
        val iconRightAction: ZIconFontTextView = findViewById(R.id.icon_right_action_aerobar)
        val rightIconContainer: FrameLayout = findViewById(R.id.right_icon_container)
        val rightLottieImage: ZLottieAnimationView = findViewById(R.id.animatedImage)
        val ratingBar: FeedbackRatingBar = findViewById(R.id.ratingBar)
        val container: LinearLayout = findViewById(R.id.compound_action_container)
        val title: ZTextView = findViewById(R.id.compound_action_title)
        val subtitle: ZTextView = findViewById(R.id.compound_action_subtitle)
        val imageRadiusContainer: FrameLayout = findViewById(R.id.imageRadiusContainer)
        val overlayView: View = findViewById(R.id.overlay_view)
        val bottomButton: ZButton = findViewById(R.id.bottom_button)
        val dashedUnderline: ZRoundedImageView = findViewById(R.id.dashed_underline)
        val progressBar: ProgressBar = findViewById(R.id.progress_bar)
        val maxRatingLottie: ZLottieAnimationView = findViewById(R.id.max_rating_lottie)
        // Children are then not cut at their own bounds or at this view's padding.
        clipToPadding = false
        clipChildren = false
        dashedUnderline.setColorFilter(ResourceUtils.getColor(R.color.sushi_grey_300))
        ratingBar?.setData(
            FeedbackRatingBarData(
                R.dimen.sushi_spacing_macro,
                R.color.sushi_yellow_500,
                2
            )
        )
        // The adapter reads the interaction fields on every call, so interactions set after
        // construction are picked up; open does nothing, while close and toggle go to the
        // multi-card interaction.
        touchHandler = AeroBarItemViewHolder(this, object : ViewStateController {
            override fun isOpen(): Boolean = multiCardInteraction?.isOpen() == true
            override fun getOffset(): Float = multiCardInteraction?.getOffset() ?: 0f
            override fun canScrollTo(x: Float): Boolean = aeroBarWrapperInteraction?.canScrollTo(x) == true
            override fun isFullyOpen(): Boolean = multiCardInteraction?.isFullyOpen() == true
            override fun isFullyClosed(): Boolean = multiCardInteraction?.isFullyClosed() == true
            override fun open() {
                // Nothing to do here
            }

            override fun close() {
                multiCardInteraction?.close()
            }

            override fun toggle() {
                refreshInteraction()
            }
        })
        setOnTouchListener(touchHandler)
        container.setOnTouchListener(touchHandler)
        rightIconContainer.setOnTouchListener(touchHandler)
        iconRightAction.setOnTouchListener(touchHandler)
        ivAerobar?.scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * View.draw runs onDraw before dispatchDraw on the same canvas, so the clip set here also
     * trims the children to the rounded shape; the fill is drawn first so that the clip does not
     * cut it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val path = clipPath
        canvas.drawPath(path, fillPaint)
        canvas.clipPath(path)
    }

    /**
     * Strokes the outline after the children are drawn, so the border sits on top of the content.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas.drawPath(clipPath, strokePaint)
    }

    /**
     * For a 300 x 60 view the radius is 30: the path starts at (0,30), curves to (30,0), runs to
     * (270,0), curves down to (300,30) and on to (270,60), runs back to (30,60) and curves up to
     * (0,30). Each curve puts both of its control points on a corner of the box.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        // Pill-shaped outline with half-height rounded ends
        val cornerRadius = (bounds.bottom - bounds.top) / 2
        with(clipPath) {
            reset()
            moveTo(bounds.left, cornerRadius)
            cubicTo(bounds.left, bounds.top, bounds.left, bounds.top, cornerRadius, bounds.top)
            lineTo(bounds.right - cornerRadius, bounds.top)
            cubicTo(
                bounds.right,
                bounds.top,
                bounds.right,
                bounds.top,
                bounds.right,
                cornerRadius
            )
            // The end x is right - left - radius, which equals right - radius because bounds.left
            // is always 0 here.
            cubicTo(
                bounds.right,
                bounds.bottom,
                bounds.right,
                bounds.bottom,
                bounds.right - bounds.left - cornerRadius,
                bounds.bottom
            )
            lineTo(cornerRadius, bounds.bottom)
            cubicTo(
                bounds.left,
                bounds.bottom,
                bounds.left,
                bounds.bottom,
                bounds.left,
                cornerRadius
            )
            close()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
