/*
 * Renders a ticket-shaped card. It inflates a fixed layout, binds ZTicketSnippetType7Data into its
 * text, image, lottie and tag views, and draws a gradient-stroked outline with rounded corners and
 * a half-circle notch on each side. setData stores the data and clears the two cached gradients.
 * dispatchDraw then reads that data and, when a border is set, strokes the outline beneath the
 * children, draws the children, fills the side notches, and strokes the outline again with a gap
 * at the top centre for the top image. buildOutlinePath only appends to the shared outlinePath, so
 * each pass resets the paths before building.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type7

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.lib.R

import unnamed.ActionItemClickListener
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.StripClickHandler
import unnamed.TicketTypeProvider
import unnamed.ZTicketSnippetType7Data
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.dpToPxSystemFloat
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setBackgroundFromColor
import unnamed.setBottomRoundedOutline
import unnamed.setGradientBackground
import unnamed.setImageSizeFromData
import unnamed.setTopRoundedOutline
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * Implements DataBindable, so setData is the entry point for content, and the custom drawing
 * depends on the data it stores.
 */
class ZTicketSnippetType7 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ActionItemClickListener? = null) :
    FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ZTicketSnippetType7Data> {


    /**
     * Set once in init from size24. It is shared by the outline's corner arcs, the bottom rounding
     * of bgImage and the root background, so all three curves match.
     */
    private val cornerRadius: Float
    /**
     * Rebuilt by both passes in dispatchDraw. It must be reset before each buildOutlinePath call,
     * or the new contours would be added to the old ones.
     */
    private val outlinePath = Path()
    /**
     * Holds only the two side notch half-discs, which are filled with fillPaint in the second
     * pass.
     */
    private val shadowPath = Path()
    /**
     * When this is null, or its border is null, dispatchDraw draws only the children.
     */
    internal var data: ZTicketSnippetType7Data? = null
    /**
     * Reused rect that gives the gradient endpoints: top-left to bottom-right of the outline area.
     */
    private val bounds = Rect()
    /**
     * Built on the first draw after setData and reused on later draws until setData clears it.
     */
    private var topGradient: LinearGradient? = null
    private var bottomGradient: LinearGradient? = null
    private val strokePaint = Paint().apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint().apply { style = Paint.Style.FILL }

    /**
     * Stroke width used when border.width is null.
     */
    private val defaultStrokeWidth =
        getPixelOffset(context, R.dimen.dimen_point_five)

    private val tagPaddingVertical = getPixelOffset(context, R.dimen.size_6)
    private val tagPaddingHorizontal = getPixelOffset(context, R.dimen.dimen_12)

    /**
     * Views are looked up by id and may be null, so each use below goes through a null check or a
     * safe call.
     */
    private val rootLayout: ConstraintLayout?
    private val topLottie: ZLottieAnimationView?
    private val topTitle: ZTextView?
    private val title: ZTextView?
    private val subtitle: ZTextView?
    private val subtitle2: ZTextView?
    private val topImage: ZRoundedImageView?
    private val bgImage: ZRoundedImageView?
    private val bottomImage: ZRoundedImageView?
    private val bottomImageHolder: FrameLayout?
    private val bottomTag: ZTag?

    init {
        cornerRadius = context.resources.getDimension(R.dimen.size24)
        // Inflating with this as the root attaches the layout's views directly to this
        // FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_ticket_snippet_type_7, this)
        layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        rootLayout = view.findViewById(R.id.root)
        topLottie = view.findViewById(R.id.top_lottie)
        topTitle = view.findViewById(R.id.top_title)
        val topTitleShadow: View? = view.findViewById(R.id.top_title_shadow)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        subtitle2 = view.findViewById(R.id.subtitle2)
        topImage = view.findViewById(R.id.top_image)
        bgImage = view.findViewById(R.id.bgImage)
        bottomImage = view.findViewById(R.id.bottom_image)
        bottomImageHolder = view.findViewById(R.id.bottom_image_holder)
        bottomTag = view.findViewById(R.id.bottom_tag)

        // dispatchDraw uses paddingTop as the outline's top edge, so this padding leaves a strip
        // above the ticket. Turning off clipping lets children draw outside their own bounds and
        // into that strip.
        clipChildren = false
        clipToPadding = false
        setPadding(0, getPixelOffset(context, R.dimen.size18), 0, 0)
        // topTitle and its shadow get the same small top rounding, so the shadow follows the
        // title's shape.
        setTopRoundedOutline(context.resources.getDimension(R.dimen.size_4), 0, topTitle)

        setTopRoundedOutline(context.resources.getDimension(R.dimen.size_4), 0, topTitleShadow)
        topTitle?.let {
            val colors = listOf(ColorData("white"),
                ColorData("white", alpha = 1.0))
            it.setGradientBackground(GradientColorData(colors), orientation = GradientDrawable.Orientation.TOP_BOTTOM)

        }
        topTitleShadow?.let {
            val colors = listOf(ColorData("grey", alpha = 1.0),
                ColorData("grey", alpha = .9))
            it.setGradientBackground(GradientColorData(colors), orientation = GradientDrawable.Orientation.TOP_BOTTOM)
        }
        // bgImage's bottom corners use the same radius as the outline's bottom corners.
        setBottomRoundedOutline(
            cornerRadius,
            0,
            bgImage
        )
        setTrackedClickListenerLazy(StripClickHandler(this, 10), this, TicketTypeProvider(this))
    }

    /**
     * Runs in three layers: outline stroke, then children, then the notch fill plus a second
     * outline stroke on top. The second stroke keeps the border visible over child backgrounds,
     * except at the gap left for the top image.
     */
    override fun dispatchDraw(canvas: Canvas) {

        val border = data?.border
        if (data == null || border == null) {
            super.dispatchDraw(canvas)
            return
        }

        // Notch radius in pixels. It comes from semicircleRadius in dp when set, otherwise from
        // dimen_16.
        val radius = data?.semicircleRadius?.let { it.dpToPxSystemFloat() } ?: resources.getDimension(R.dimen.dimen_16)
        val borderWidth: Float = border.width?.dpToPxSystem()?.toFloat() ?: defaultStrokeWidth.toFloat()
        val strokeHalf = borderWidth / 2
        // With paddingTop 18 and a measured size of 300x200, top is 18, bottom 200, height 182 and
        // width 300.
        val top = paddingTop.toFloat()
        val bottom = (measuredHeight.toFloat())
        val right = (measuredWidth.toFloat() )
        val left = 0f
        val height = bottom - top
        val width = right - left

        // === 1. Draw the outline beneath the children ===
        val topColorsCount = border.colors?.size ?: 0
        // With no border colors, no stroke is drawn in this pass and the cached gradient, possibly
        // null, is carried forward.
        val topShader = if (topColorsCount < 1) {
            topGradient
        } else {
            // a gradient needs at least two colors, so a single color is repeated
            if (topColorsCount < 2) {
                // This appends to the data's own color list, so after the first pass the list has
                // two entries and later passes do not add again.
                getItemOrNull(0, border.colors)?.let { colorData ->
                    border.colors?.add(colorData)
                }
            }
            outlinePath.reset()
            shadowPath.reset()
            // Bounds span x 0..measuredWidth and y paddingTop..measuredHeight. For
            // example, padding 18 and height 200 give a gradient from y 18 to y 200.
            bounds.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            // Colors that resolveColorData cannot resolve are dropped by mapNotNull. Null
            // positions spread the remaining colors evenly along the diagonal.
            val shader = topGradient ?: run {
                LinearGradient(
                    bounds.left.toFloat(), bounds.top.toFloat(),
                    bounds.right.toFloat(), bounds.bottom.toFloat(),
                    border.colors?.mapNotNull { resolveColorData(context, it) }
                        ?.toIntArray() ?: intArrayOf(),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
            strokePaint.isAntiAlias = false
            strokePaint.strokeWidth = border.width?.dpToPxSystem()?.toFloat() ?: defaultStrokeWidth.toFloat()
            strokePaint.shader = shader
            fillPaint.color = resolveColorData(context, data?.scallopColorConfig) ?: ColorUtils.getColor(context, R.color.sushi_indigo_050)
            // First pass: a continuous outline with no top gap.
            buildOutlinePath(
                false,
                height,
                width,
                top,
                right,
                bottom,
                radius,
                strokeHalf,
                0
            )
            canvas.drawPath(outlinePath, strokePaint)
            shader
        }

        // The shader is stored even when it is null, so the next draw reuses it instead of
        // rebuilding.
        topGradient = topShader
        // === 2. Draw the children ===
        super.dispatchDraw(canvas)

        // === 3. Draw the outline over the children, leaving a gap behind the top image ===
        val bottomColorsCount = border.colors?.size ?: 0
        val bottomShader = if (bottomColorsCount < 1) {
            bottomGradient
        } else {
            if (bottomColorsCount < 2) {
                getItemOrNull(0, border.colors)?.let { colorData ->
                    border.colors?.add(colorData)
                }
            }
            // The gap half-width comes from the data's top image width when set, otherwise from
            // the measured top image, otherwise 0. A width of 57 gives imageRadius 28 by integer
            // division.
            val imageSize = (data?.topImage?.width?.toPixelsSystem() ?: topImage?.measuredWidth) ?: 0
            val imageRadius = imageSize / 2

            bounds.set(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            val shader = bottomGradient ?: run {
                LinearGradient(
                    bounds.left.toFloat(), bounds.top.toFloat(),
                    bounds.right.toFloat(), bounds.bottom.toFloat(),
                    border.colors?.mapNotNull { resolveColorData(context, it) }
                        ?.toIntArray() ?: intArrayOf(),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
            strokePaint.isAntiAlias = false
            strokePaint.strokeWidth = border.width?.dpToPxSystem()?.toFloat() ?: defaultStrokeWidth.toFloat()
            strokePaint.shader = shader
            fillPaint.color = resolveColorData(context, data?.scallopColorConfig) ?: ColorUtils.getColor(context, R.color.sushi_indigo_050)
            // outlinePath still holds the first pass's contours, so it is cleared before the
            // gapped outline is built.
            outlinePath.reset()
            shadowPath.reset()
            buildOutlinePath(
                true,
                height,
                width,
                top,
                right,
                bottom,
                radius,
                strokeHalf,
                imageRadius
            )



            // === 4. Fill the side scallops ===
            val midY = top + height / 2
            // With top 18, height 182 and radius 16, midY is 109 and the notches span y 93 to 125.
            val circleTop = midY - radius
            val circleBottom = midY + radius

            // The right notch oval is centred at x = right + strokeHalf. Sweeping 180 degrees from
            // 90 traces its inner half. Because of forceMoveTo, the arc starts a new contour at
            // its own start point.
            shadowPath.moveTo(right, circleTop)
            shadowPath.arcTo(
                right - radius + strokeHalf,
                circleTop,
                right + radius  + strokeHalf,
                circleBottom,
                90f, 180f, true
            )
            shadowPath.lineTo(right, circleBottom)

            // Here bottom - height / 2 equals midY, so this starts at the notch's lower end. The
            // oval is centred at x = left - strokeHalf, and sweeping from 270 traces the half that
            // lies inside the view.
            shadowPath.moveTo(left, bottom - height / 2 + radius)
            shadowPath.arcTo(
                left - radius - strokeHalf,
                circleTop,
                left + radius - strokeHalf,
                circleBottom,
                270f, 180f, true
            )
            shadowPath.lineTo(left, circleTop)

            // The fill is drawn before the stroke, so the outline stays on top of the notch edges.
            canvas.drawPath(shadowPath, fillPaint)
            canvas.drawPath(outlinePath, strokePaint)
            shader
        }
        bottomGradient = bottomShader
    }

    // Builds the ticket outline with rounded corners and side scallops into outlinePath
    fun buildOutlinePath(
        isHaveGap: Boolean,
        height: Float,
        width: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radius: Float,
        strokeWidth: Float,
        gap: Int
    ) {
        // Top-left rounded corner
        val midY = top + height / 2
        // The path starts on the left edge at the top of the left notch and runs clockwise. Every
        // arcTo passes forceMoveTo true, so each arc begins a new contour at its start point. Each
        // start point matches the end of the preceding line, so the stroke looks continuous.
        val circleTop = midY - radius

        outlinePath.moveTo(0f, circleTop )
        outlinePath.lineTo(0f, top + cornerRadius)
        // Oval (0, top, 2r, top + 2r) from -180 sweeping 90 goes from the left edge at top + r to
        // the top edge at x = r.
        outlinePath.arcTo(0f, top, 0f + cornerRadius * 2, top + cornerRadius * 2, -180f, 90f, true)

        // Optional gap in the top edge
        if (isHaveGap) {
            // Lines run to centerX - gap, then the pen moves to centerX + gap. With width 300 and
            // gap 28, the top edge is left unstroked from x 122 to 178.
            val centerX = 0f + width / 2
            outlinePath.lineTo(centerX - gap, top)
            outlinePath.moveTo(centerX + gap, top)
        }

        // Top-right corner
        outlinePath.lineTo(right - cornerRadius, top)
        // The right notch that follows uses a negative sweep, from -90 to 90 through 180, so it
        // curves into the card. Its oval is offset by strokeWidth, which receives strokeHalf from
        // dispatchDraw.
        outlinePath.arcTo(
            right - 2 * cornerRadius,
            top,
            right,
            top + 2 * cornerRadius,
            -90f, 90f, true
        )

        // Line down to scallop
        outlinePath.lineTo(right, midY - radius)

        // Right scallop (half-circle on the right)
        outlinePath.arcTo(
            right - radius + strokeWidth,
            midY - radius,
            right + radius + strokeWidth,
            midY + radius,
            -90f, -180f, true
        )

        // Line down to bottom-right
        outlinePath.lineTo(right, bottom - cornerRadius)
        outlinePath.arcTo(
            right - 2 * cornerRadius,
            bottom - 2 * cornerRadius,
            right,
            bottom,
            0f, 90f, true
        )

        // Bottom-left corner
        outlinePath.lineTo(0f + cornerRadius, bottom)
        // The bottom-left corner runs 90 to 180. The closing left notch sweeps from 270 through 0
        // to 90, which is its inward half, and ends where the lines from the bottom meet it.
        outlinePath.arcTo(
            0f,
            bottom - 2 * cornerRadius,
            0f + cornerRadius * 2,
            bottom,
            90f, 90f, true
        )

        // Line up to scallop
        outlinePath.lineTo(0f, bottom - (height / 2) + radius)

        // Left scallop (half-circle on the left)
        outlinePath.arcTo(
            0f - radius - strokeWidth,
            midY - radius ,
            0f + radius - strokeWidth,
            midY + radius,
            270f, 180f, true
        )

    }

    /**
     * Assigning data before the null return means passing null also turns off the custom outline
     * on the next draw.
     */
    override fun setData(data: ZTicketSnippetType7Data?) {
        this.data = data
        val data = data ?: return

        // The bottom image holder gets a bottom padding of 20 without second subtitle text and
        // size_6 with it. setPadding also sets left, top and right to 0.
        if(data.subtitle2Data?.text.isNullOrEmpty()) {
            // if card does not have bottom text and already has this padding then do nothing
            if(!((bottomImageHolder != null) && (bottomImageHolder.paddingBottom == resources.getDimensionPixelSize(R.dimen.dimen_20)))) {
                // if does not have padding then add it now
                bottomImageHolder?.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_20)
                )
            }
        } else if(!data.subtitle2Data?.text.isNullOrEmpty()) {
            // if card has bottom text
            if(!((bottomImageHolder != null) && (bottomImageHolder.paddingBottom == resources.getDimensionPixelSize(R.dimen.size_6)))) {
                // and does not already have this padding then add it
                bottomImageHolder?.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.size_6))
            }
        }
        // drop the cached gradients so they are rebuilt on the next draw
        topGradient = null
        bottomGradient = null
        // bind the top image data to both the image and the lottie view
        topImage?.setImageSizeFromData(
            data.topImage,
            com.zomato.ui.lib.R.dimen.size_57,
            com.zomato.ui.lib.R.dimen.size_45
        )
        // The visibility of the top image, lottie, bgImage and bottomImage is decided by
        // bindImageVisibility from their data.
        topImage?.bindImageVisibility(data.topImage, null)
        topLottie?.setImageSizeFromData(
            data.topImage,
            com.zomato.ui.lib.R.dimen.size_57,
            com.zomato.ui.lib.R.dimen.size_45
        )
        topLottie?.setAnimationData(data.topImage?.animationData)
        // 2.09 is the aspect ratio used when bgImage data gives none.
        bgImage?.bindImageVisibility(data.bgImage, data.bgImage?.aspectRatio ?: 2.09f)
        bottomImage?.bindImageVisibility(data.bottomImage, null)
        // The holder follows bottomImage's visibility, so its padding takes no space when the
        // image is hidden.
        bottomImageHolder?.visibility = if (bottomImage?.visibility == VISIBLE) VISIBLE else GONE

        topTitle?.bindMarkdownTextDefaults(data.topTitleData)
        title?.bindMarkdownTextDefaults(data.titleData)
        subtitle?.bindMarkdownTextDefaults(data.subtitleData)
        subtitle2?.bindMarkdownTextDefaults(data.subtitle2Data)
        // The tag is shown only when tagData exists. Its padding is applied after setTagData, and
        // then the background is set.
        bottomTag?.let { bottomTagView ->
            data.bottomTag?.let { tagData ->
                bottomTagView.visibility = View.VISIBLE
                bottomTagView.setTagData(tagData)
                bottomTagView.setPadding(
                    tagPaddingHorizontal,
                    tagPaddingVertical,
                    tagPaddingHorizontal,
                    tagPaddingVertical
                )
                bottomTagView.setBackgroundColorOrGradient(tagData)
            } ?: kotlin.run {
                bottomTagView.visibility = View.GONE
            }
        }

        // The root background uses cornerRadius, so its corners line up with the drawn outline.
        rootLayout?.setBackgroundFromColor(data.bgColor, data.bgGradient, cornerRadius)

    }
}
