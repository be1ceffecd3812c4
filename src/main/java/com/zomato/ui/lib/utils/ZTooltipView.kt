/*
 * A FrameLayout that draws a rounded speech-bubble tooltip, with an optional arrow, behind child
 * content built from tooltip data. setData sets the colors of the two paints, rebuilds the
 * children according to the data's type, and may overlay a close icon. onSizeChanged insets the
 * bounds by the padding and measures where the anchor's center lies relative to the bubble. It
 * then rebuilds the shared path through setBezierPath. onDraw fills that path with a shadow under
 * the children, and onDrawForeground strokes it over them, so the data and anchorView must be in
 * place before the size is set for the arrow to follow them.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.Px
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType1
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType2
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.ZV3ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.tooltipsnippets.TooltipType4Snippet

import unnamed.ResourceUtils
import unnamed.SnippetInteraction
import unnamed.bindIconFontData
import unnamed.dpToPxSystem
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.setCircleBackground
import unnamed.setPaddingDefaults
import unnamed.setPaddingFromLayoutConfigOrKeep

class ZTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Holds the data object from the last setData call itself, not a copy. onSizeChanged can set
     * its showAnchor to false, and that change is seen by everyone else holding the same object.
     */
    private var tooltipData: BaseTooltipData? = null
    /**
     * Only its screen x position and width are read, in onSizeChanged. A null or zero-width anchor
     * turns the arrow off.
     */
    var anchorView: View? = null
    
    companion object {
        val ZERO: Int = 0
    }
    
    /**
     * Receives the clicked type-one item, the type-two data, or the right icon's data, depending
     * on which view was tapped.
     */
    interface Interaction : SnippetInteraction {
        fun onToolTipClicked(data: Any?)
    }

    init {
        // A ViewGroup skips onDraw by default, and without this call the bubble fill would never
        // be painted.
        setWillNotDraw(false)
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A 24 blur with zero x and y offsets spreads the shadow evenly around the bubble. setData
     * replaces the color, and replaces the shadow only when a shadow color resolves.
     */
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        setShadowLayer(
            24F,
            ZERO.toFloat(),
            ZERO.toFloat(),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        color = ContextCompat.getColor(context, R.color.sushi_black)
    }

    /**
     * Outlines the same path, drawn over the children in onDrawForeground.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = context.resources.getDimension(R.dimen.dimen_one_point_five)
        color = ContextCompat.getColor(context, R.color.white_alpha_30)
    }

    /**
     * The base width of the arrow, measured along the edge it sits on.
     */
    @Px
    private val arrowWidth = context.getPixelOffset(R.dimen.dimen_20)

    /**
     * The distance of the arrow's control points beyond the edge. The curve's peak reaches three
     * quarters of it, so an arrowHeight of 12 px puts the tip 9 px outside bounds.
     */
    @Px
    private val arrowHeight = context.getPixelOffset(R.dimen.dimen_12)

    /**
     * Both objects are shared by onSizeChanged and setBezierPath and are reused on every size
     * change.
     */
    private val path = Path()
    private val bounds = RectF()

    /**
     * Traces the bubble clockwise, starting on the left edge. Each corner is a cubic whose two
     * control points sit on the rectangle's corner. anchorOffSet is the x distance from
     * bounds.left to the arrow's left foot.
     */
    private fun setBezierPath(@Px anchorOffSet: Int) {
        val bounds = bounds

        path.reset()

        // Horizontal space between the right end of the arrow and the right edge.
        val anchorDeltaX: Float = bounds.right - (bounds.left + anchorOffSet + arrowWidth)

        // Corner radius, capped at half of the shorter side.
        val radius = tooltipData?.radius?.dpToPxSystem()
                ?: context.getPixelOffset(R.dimen.size_20)
        // For example, a 20 px radius on a 200 by 30 bubble gives 15.
        val tendency = minOf(radius, (minOf(bounds.height(), bounds.width()) / 2).toInt())
        // With an arrow, the top-right corner shrinks so it cannot start before the arrow's right
        // foot. An anchorDeltaX of 8 limits it to 8.
        val topRadius = if (tooltipData?.showAnchor == true) tendency.coerceAtMost(anchorDeltaX.toInt()) else tendency
        // Used for the top-left corner. With an arrow shown, it is limited to anchorOffSet so the
        // corner ends before the arrow's left foot, whichever way the arrow points.
        val bottomRadius = if (tooltipData?.showAnchor == true) tendency.coerceAtMost(anchorOffSet) else tendency

        // top left corner
        path.moveTo(bounds.left, bounds.top + bottomRadius.toFloat())
        val leftTopX = bounds.left
        val leftTopY = bounds.top
        path.cubicTo(
            leftTopX,
            leftTopY,
            leftTopX,
            leftTopY,
            leftTopX + bottomRadius.toFloat(),
            leftTopY
        )

        // add the top pointer; a missing direction counts as north
        if (tooltipData?.showAnchor == true &&
            ZTooltipDataContainer.Direction.NORTH == (tooltipData?.direction ?: ZTooltipDataContainer.Direction.NORTH)
        ) {
            // The top edge runs to the arrow's left foot, and the next curve peaks midway across
            // arrowWidth.
            path.lineTo(bounds.left + anchorOffSet.toFloat(), bounds.top)

            // right corner of pointer.
            path.cubicTo(
                bounds.left + anchorOffSet + arrowWidth / 2,
                bounds.top - arrowHeight,
                bounds.left + anchorOffSet + arrowWidth / 2,
                bounds.top - arrowHeight,
                bounds.left + anchorOffSet.toFloat() + arrowWidth.toFloat(),
                bounds.top
            )
        }

        // top horizontal
        val rightTopX = bounds.right
        val rightTopY = bounds.top

        path.lineTo(rightTopX - topRadius.toFloat(), rightTopY)

        // top right curve
        path.cubicTo(
            rightTopX,
            rightTopY,
            rightTopX,
            rightTopY,
            rightTopX,
            rightTopY + topRadius.toFloat()
        )

        // right vertical line
        val rightBottomX = bounds.right
        val rightBottomY = bounds.bottom

        // The right side, the bottom-right corner and the bottom-left corner all use the unclamped
        // tendency.
        path.lineTo(rightBottomX, rightBottomY - tendency.toFloat())

        // bottom right corner
        val rightBottomCX = bounds.right
        val rightBottomCY = bounds.bottom

        path.cubicTo(
            rightBottomCX,
            rightBottomCY,
            rightBottomCX,
            rightBottomCY,
            rightBottomCX - tendency.toFloat(),
            rightBottomCY
        )

        // add the bottom pointer
        if (tooltipData?.showAnchor == true && ZTooltipDataContainer.Direction.SOUTH == tooltipData?.direction) {
            // The path runs right to left along the bottom, so the arrow's right foot is reached
            // first and the curve ends at its left foot.
            path.lineTo(
                bounds.left + anchorOffSet.toFloat() + arrowWidth.toFloat(),
                bounds.bottom
            )
            path.cubicTo(
                bounds.left + anchorOffSet + arrowWidth / 2,
                bounds.bottom + arrowHeight,
                bounds.left + anchorOffSet + arrowWidth / 2,
                bounds.bottom + arrowHeight,
                bounds.left + anchorOffSet.toFloat(),
                bounds.bottom
            )
        }

        // bottom
        path.lineTo(bounds.left + tendency.toFloat(), bounds.bottom)

        // bottom left corner
        val leftBottomX = bounds.left
        val leftBottomY = bounds.bottom
        path.cubicTo(
            leftBottomX,
            leftBottomY,
            leftBottomX,
            leftBottomY,
            leftBottomX,
            leftBottomY - tendency.toFloat()
        )

        // left vertical line
        path.lineTo(bounds.left, bounds.top + tendency.toFloat())
        // The last line ends at top plus tendency and the start was at top plus bottomRadius. Both
        // lie on the left edge, so close adds only a straight segment.
        path.close()
    }

    /**
     * apply changes the title, subtitle and image data objects in place, so the caller's data
     * keeps the filled-in defaults. The title defaults to semibold 300 and the subtitle to regular
     * 100, both white 500.
     */
    fun buildImageTextSnippet(idti: ImageDTInterface, data: IconData?): ZV3ImageTextSnippetType38 {
        val imageTextSnippet = ZV3ImageTextSnippetType38(context)

        // Title
        val titleData = idti.titleData?.apply {
            color = color ?: ColorData(
                type = "white",
                tint = "500"
            )
            font = font ?: TextSizeData(
                weight = "semibold",
                size = "300"
            )
        }

        val subtitleData = idti.subtitleData?.apply {
            color = color ?: ColorData(
                type = "white",
                tint = "500"
            )
            font = font ?: TextSizeData(
                weight = "regular",
                size = "100"
            )
        }

        val imageData = idti.imageData?.apply {
            val ratio = aspectRatio
            // A non-zero aspect ratio derives a missing width from the height, which defaults to
            // 28. For example, ratio 1.5 with no height gives 42. Without a usable ratio, a
            // missing width defaults to 24.
            width = if (ratio != null && ratio != 0f) {
                width ?: ((height?.toFloat() ?: 28F) * ratio).toInt()
            } else width ?: 24

            // Height is defaulted only after width, so the width fallback still sees the original,
            // possibly null, height.
            height = height ?: 28
        }

        val imageTextData = V3ImageTextSnippetDataType38(
            titleData,
            subtitleData,
            imageData,
            iconData = data
        )

        imageTextSnippet.setData(imageTextData)

        return imageTextSnippet
    }

    // No interaction is attached to this view.
    val interaction: Interaction?
        get() = null

    /**
     * onDraw runs before the children are dispatched, so the fill and shadow sit behind the
     * content.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, fillPaint)
    }

    /**
     * The foreground is drawn after the children, so the border stays visible over content that
     * reaches the edges.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        canvas.drawPath(path, strokePaint)
    }

    /**
     * The bounds exclude the padding, and the arrow and shadow are drawn outside those bounds, in
     * the padded area.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds.set(
            paddingStart.toFloat(),
            paddingTop.toFloat(),
            w.toFloat() - paddingEnd,
            h.toFloat() - paddingBottom
        )

        // A null anchor silently disables the arrow, while an attached anchor that has no width
        // yet is logged. Nothing in this view sets showAnchor back to true.
        if ((anchorView?.width ?: ZERO) <= 0) {
            if (anchorView != null) {
                ResourceUtils.logException(
                    Throwable(("Tooltip " + tooltipData?.id + " : " + "anchor view width = " + anchorView?.width + ", and height = " + anchorView?.height))
                )
            }
            tooltipData?.showAnchor = false
        }

        // Screen coordinates let the anchor and the tooltip sit in different parents.
        var anchorViewLoc = IntArray(2)
        var tooltipViewLoc = IntArray(2)
        anchorView?.getLocationOnScreen(anchorViewLoc)
        getLocationOnScreen(tooltipViewLoc)

        val anchorViewLocationX: Int = anchorViewLoc[0]
        val tooltipViewLocationX: Int = tooltipViewLoc[0]
        // anchorX is the anchor's horizontal center. diff is where bounds.left lies on screen.
        val anchorX: Int = anchorViewLocationX + (anchorView?.width ?: 0) / 2
        val diff: Int = tooltipViewLocationX + paddingStart

        // For example, an anchor at x 100 that is 40 wide gives an anchorX of 120. A tooltip at 50
        // with padding 10 gives 60, so the offset is 60 minus 10, which is 50. The 20-wide arrow
        // then spans 50 to 70 and is centered on the anchor.
        val offSet: Int = Math.abs(anchorX - diff) - arrowWidth / 2
        setBezierPath(offSet)
    }

    fun setData(container: ZTooltipDataContainer?) {
        tooltipData = container?.tooltipData?.data
        // Null data keeps the old children and paint colors. Later paths then use the default
        // radius and no arrow.
        if (tooltipData == null) return

        val firstBg = context.resolveColorData(tooltipData?.bgColor)
        // An unresolved background color falls back to black. An unresolved shadow color leaves
        // the previous shadow in place.
        fillPaint.color = firstBg ?: ContextCompat.getColor(context, R.color.sushi_black)

        val first = context.resolveColorData(tooltipData?.shadowColor)
        first?.let {
            fillPaint.setShadowLayer(24F, ZERO.toFloat(), ZERO.toFloat(), it)
        }

        // The first color of border.colors takes precedence over the flat borderColor.
        val borderColor = context.resolveColorData(
            tooltipData?.border?.colors?.firstOrNull() ?: tooltipData?.borderColor
        )

        strokePaint.color = borderColor ?: ContextCompat.getColor(context, R.color.white_alpha_30)

        // Clears the previous content so that repeated setData calls do not stack children.
        removeAllViews()

        // Type one builds a vertical list with one snippet per non-null item. Type two builds a
        // single padded snippet that carries its icon data. Type four is handed to its own
        // snippet. Any other type adds no child, so an empty bubble is drawn.
        val childView: ViewGroup? = when (tooltipData) {
            is TooltipDataType1 -> {
                val typeOneData = tooltipData as? TooltipDataType1
                LinearLayout(context).apply {
                    layoutParams = LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    orientation = LinearLayout.VERTICAL
                    val pixelOffSet = R.dimen.dimen_12

                    setPaddingDefaults(pixelOffSet, pixelOffSet, pixelOffSet)

                    typeOneData?.items?.forEach { item ->
                        if (item == null) return@forEach
                        val snippet = buildImageTextSnippet(item, null)
                        snippet.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                        snippet.setPaddingDefaults(bottom = pixelOffSet)
                        snippet.setOnClickListener { this@ZTooltipView.interaction?.onToolTipClicked(item) }
                        addView(snippet)
                    }
                }
            }

            is TooltipDataType2 -> {
                val tooltipDataType2 = tooltipData as TooltipDataType2
                buildImageTextSnippet(tooltipDataType2, tooltipDataType2.iconData).apply {
                    setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
                    val padding = context.getPixelOffset(R.dimen.dimen_12)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        this@ZTooltipView.interaction?.onToolTipClicked(tooltipDataType2)
                    }
                }
            }

            is TooltipDataType4 -> {
                val typeFour = tooltipData as TooltipDataType4
                TooltipType4Snippet(context).apply {
                    setData(typeFour)
                }
            }

            else -> null
        }

        // The right icon is overlaid at the end of this FrameLayout and centered vertically. The
        // content gets extra end padding so its text does not run under the icon.
        childView?.let {
            addView(it)
            val rightIcon = tooltipData?.rightIcon
            if (rightIcon != null) {
                it.setPaddingDefaults(
                    end = R.dimen.size_48
                )
                val crossIconView = ZIconFontTextView(context).apply {
                    val size = context.getPixelOffset(R.dimen.size_24)
                    layoutParams = LayoutParams(size, size).apply {
                        gravity = Gravity.END or Gravity.CENTER_VERTICAL
                        marginEnd = context.getPixelOffset(R.dimen.dimen_10)
                    }
                    gravity = Gravity.CENTER
                }
                crossIconView.bindIconFontData(
                    ZIconData.create(
                        rightIcon,
                        colorResId = R.color.sushi_grey_300
                    )
                )
                // The cross is drawn 18dp whatever size the icon data gives.
                crossIconView.setTextSize(
                    android.util.TypedValue.COMPLEX_UNIT_PX,
                    context.getPixelOffset(R.dimen.dimen_18).toFloat()
                )

                // The background and the border each fall back to the same translucent grey when
                // their color does not resolve.
                val tooltipCrossIconColor = crossIconView.context.resolveColorData(rightIcon.bgColor)
                    ?: ContextCompat.getColor(
                        crossIconView.context,
                        R.color.color_grey_300_with_alpha12
                    )

                val tooltipCrossIconBorderColor = crossIconView.context.resolveColorData(
                    rightIcon.border?.colors?.firstOrNull()
                )
                    ?: ContextCompat.getColor(
                        crossIconView.context,
                        R.color.color_grey_300_with_alpha12
                    )

                // The circle's stroke width and colors are set here, while the glyph's color was
                // already fixed to grey 300 through the icon data.
                crossIconView.setCircleBackground(
                    bgColor = tooltipCrossIconColor,
                    strokeColor = tooltipCrossIconBorderColor,
                    strokeWidth = context.getPixelOffset(R.dimen.sushi_spacing_pico)
                )

                crossIconView.setOnClickListener { interaction?.onToolTipClicked(tooltipData?.rightIcon) }

                addView(crossIconView)
            }
        }

        // Applied last. The bounds in onSizeChanged are inset by this padding, so it also decides
        // how much room the arrow and shadow get.
        setPaddingFromLayoutConfigOrKeep(tooltipData?.layoutConfigData)
    }
}
