/*
 * Draws per-item backgrounds and left-edge marker lines beneath a RecyclerView's children, with
 * every styling choice delegated to a DecorationDataProvider. For each attached child, onDraw asks
 * the provider for a solid fill color; if one is given it fills the item's inset bounds,
 * optionally with rounded top and bottom corners, and otherwise it tries a multi-color linear
 * gradient from the provider's gradient data. Both branches share one Paint, one Rect and one
 * radii array, so each item overwrites state left by the previous one. Afterwards, if the provider
 * returns a line color, two vertical lines are drawn at the item's left edge, either near its top
 * or centered.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R

import kotlin.math.min

/**
 * edgeOffset only shifts the top-anchored lines down; secondaryColor colors the outer line and
 * falls back to white; without a context every line dimension below resolves to 0f.
 */
class GradientItemDecoration(
    val provider: DecorationDataProvider?,
    val edgeOffset: Int = 0,
    val secondaryColor: Int? = null,
    context: Context? = null,
) : RecyclerView.ItemDecoration() {

    /**
     * Per-position styling source. Within one item the hooks run in a fixed order: beginItem for
     * every child, then, only on the solid-fill path, prepareItem after insets and radii are read
     * and finishItem just before drawing; prepareGradient runs only on the gradient path, after
     * insets and before the shader is built. Positions can be RecyclerView.NO_POSITION for
     * children without an adapter position.
     */
    interface DecorationDataProvider {
        fun getGradientData(position: Int): BgColorAware?
        fun getFillColor(position: Int): Int?
        fun getLineColor(position: Int): Int?
        fun getLabelPosition(position: Int): String?
        fun getTopCornerRadius(position: Int): Float?
        fun getBottomCornerRadius(position: Int): Float?
        fun getInsetProvider(): InsetProvider?
        fun beginItem()
        fun prepareItem()
        fun finishItem()
        fun prepareGradient()
    }

    /**
     * Each non-null value moves that side of the item's rectangle inward; null leaves the side at
     * the decorated bounds.
     */
    interface InsetProvider {
        fun getLeftInset(position: Int): Int?
        fun getTopInset(position: Int): Int?
        fun getRightInset(position: Int): Int?
        fun getBottomInset(position: Int): Int?
    }

    /**
     * Shared by both branches for every item; called shader inside onDraw, it is reset to a plain
     * color or given a new gradient before each use.
     */
    private val fillPaint = Paint().apply {
        isAntiAlias = true
    }
    private val outRect = Rect()
    /**
     * Resolved once from dimension resources at construction.
     */
    private val lineLength = context?.resources?.getDimensionPixelOffset(R.dimen.dimen_17)?.toFloat() ?: 0f
    private val lineGap = context?.resources?.getDimensionPixelOffset(R.dimen.size_3)?.toFloat() ?: 0f
    private val lineMargin = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)?.toFloat() ?: 0f
    private val primaryLineWidth = context?.resources?.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)?.toFloat() ?: 0f
    private val secondaryLineWidth = context?.resources?.getDimensionPixelOffset(R.dimen.dimen_5)?.toFloat() ?: 0f
    /**
     * Inner line; round caps extend the stroke by half its width past each end point.
     */
    private val primaryLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = primaryLineWidth
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Outer line, drawn lineGap to the left of the inner one; square caps also extend half the
     * width past each end.
     */
    private val secondaryLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = secondaryLineWidth
        strokeCap = Paint.Cap.SQUARE
    }
    /**
     * Corner radii in Path.addRoundRect order: x,y pairs for top-left, top-right, bottom-right,
     * bottom-left. Reused across items and fully rewritten before each rounded draw.
     */
    private val radii = FloatArray(8) { 0f }
    private val shadowColor = TrackingRegistry.getColor(R.color.color_black_alpha_ten)

    /**
     * Runs before the children draw, so everything painted here sits under the item views.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val count = parent.childCount

        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            parent.getDecoratedBoundsWithMargins(child, outRect)

            provider?.beginItem()
            // Pairs the shared paint with the fill color; a non-null color selects the solid
            // branch, and because the let then yields the non-null provider, the gradient branch
            // below is skipped.
            val (shader, fillColor) = fillPaint to provider?.getFillColor(position)
            fillColor?.let { color ->
                provider?.apply {
                    // Clears any gradient left on the shared paint by an earlier item; otherwise
                    // the shader would override the plain color.
                    shader?.setShader(null)
                    shader?.color = color

                    // Re-reads the bounds so the insets start from the raw decorated rectangle.
                    parent.getDecoratedBoundsWithMargins(child, outRect)

                    // Apply inset if provider exists
                    getInsetProvider()?.getTopInset(position)?.let { inset -> outRect.top += inset }
                    // Example: bounds (0, 0, 100, 50) with every inset 8 become (8, 8, 92, 42).
                    getInsetProvider()?.getLeftInset(position)?.let { inset -> outRect.left += inset }
                    getInsetProvider()?.getRightInset(position)?.let { inset -> outRect.right -= inset }
                    getInsetProvider()?.getBottomInset(position)?.let { inset -> outRect.bottom -= inset }

                    val topCornerRadius = getTopCornerRadius(position)
                    val bottomCornerRadius = getBottomCornerRadius(position)
                    prepareItem()

                    // Shadow logic, never enabled
                    val shadowEnabled: Boolean? = null
                    if (shadowEnabled == true) {
                        val shadowColorValue = shadowColor
                        if (topCornerRadius == null) {
                            shader?.setShadowLayer(8f, 0f, 8f, shadowColorValue)
                        } else {
                            shader?.setShadowLayer(8f, 0f, 0f, shadowColorValue)
                        }
                    }
                    finishItem()

                    // Example: top 12 and bottom null give radii [12,12,12,12,0,0,0,0], rounding
                    // only the top corners; with both null a plain rectangle is drawn instead.
                    if (topCornerRadius != null || bottomCornerRadius != null) {
                        for (i in 0 until 4) {
                            radii[i] = topCornerRadius ?: 0f
                        }

                        for (i in 4 until 8) {
                            radii[i] = bottomCornerRadius ?: 0f
                        }

                        val path = Path()
                        path.addRoundRect(
                            RectF(outRect),
                            radii,
                            Path.Direction.CW,
                        )

                        c.drawPath(path, shader)
                    } else {
                        c.drawRect(outRect, shader)
                    }
                }
            } ?: kotlin.run {
                // Gradient path, reached only when no fill color was returned.
                provider?.apply {
                    getGradientData(position)?.let { bgData ->
                        val colorData = bgData.gradientColorData
                        val gradientSize = colorData?.colors?.size ?: 0
                        // LinearGradient needs at least two colors, so fewer than two listed or
                        // resolved entries leave the item unfilled.
                        if (gradientSize >= 2) {
                            val gradientColors = arrayListOf<Int>()
                            colorData?.colors?.forEach { item ->
                                resolveColorData(parent.context, item)?.let { colors ->
                                    gradientColors.add(colors)
                                }
                            }

                            // Counts resolved colors, since resolveColorData can drop entries:
                            // three listed colors with one unresolved still give a two-stop
                            // gradient. The return leaves only this lambda, so the line drawing
                            // below still runs.
                            if (gradientColors.size < 2) return@let

                            val gradientOrientation = getOrientationFromData(colorData)

                            parent.getDecoratedBoundsWithMargins(child, outRect)

                            // Apply inset if provider exists
                            getInsetProvider()?.getTopInset(position)?.let { inset -> outRect.top += inset }
                            getInsetProvider()?.getLeftInset(position)?.let { inset -> outRect.left += inset }
                            getInsetProvider()?.getRightInset(position)?.let { inset -> outRect.right -= inset }
                            getInsetProvider()?.getBottomInset(position)?.let { inset -> outRect.bottom -= inset }

                            prepareGradient()

                            // Only the horizontal cases use this height; their y0 equals y1, so
                            // the value does not change the gradient's direction.
                            val height = outRect.bottom - outRect.top

                            var x0: Float
                            var x1: Float
                            var y0: Float
                            var y1: Float

                            // Gradient end points: x runs across the full canvas width rather than
                            // the item's inset left and right, while y spans the item's inset top
                            // and bottom for vertical and diagonal orientations.
                            when (gradientOrientation) {
                                GradientDrawable.Orientation.LEFT_RIGHT -> {
                                    x0 = 0F
                                    y0 = height.toFloat() / 2
                                    x1 = c.width.toFloat()
                                    y1 = height.toFloat() / 2
                                }

                                GradientDrawable.Orientation.BL_TR -> {
                                    x0 = 0f
                                    y0 = outRect.bottom.toFloat()
                                    x1 = c.width.toFloat()
                                    y1 = outRect.top.toFloat()
                                }

                                GradientDrawable.Orientation.BOTTOM_TOP -> {
                                    x0 = c.width.toFloat() / 2
                                    y0 = outRect.bottom.toFloat()
                                    x1 = c.width.toFloat() / 2
                                    y1 = outRect.top.toFloat()
                                }

                                GradientDrawable.Orientation.BR_TL -> {
                                    x0 = c.width.toFloat()
                                    y0 = outRect.bottom.toFloat()
                                    x1 = 0F
                                    y1 = outRect.top.toFloat()
                                }

                                GradientDrawable.Orientation.RIGHT_LEFT -> {
                                    x0 = c.width.toFloat()
                                    y0 = height.toFloat() / 2
                                    x1 = 0F
                                    y1 = height.toFloat() / 2
                                }

                                GradientDrawable.Orientation.TR_BL -> {
                                    x0 = c.width.toFloat()
                                    y0 = outRect.top.toFloat()
                                    x1 = 0F
                                    y1 = outRect.bottom.toFloat()
                                }

                                GradientDrawable.Orientation.TOP_BOTTOM -> {
                                    x0 = c.width.toFloat() / 2
                                    y0 = outRect.top.toFloat()
                                    x1 = c.width.toFloat() / 2
                                    y1 = outRect.bottom.toFloat()
                                }

                                GradientDrawable.Orientation.TL_BR -> {
                                    x0 = 0F
                                    y0 = outRect.top.toFloat()
                                    x1 = c.width.toFloat()
                                    y1 = outRect.bottom.toFloat()
                                }

                                else -> {
                                    // Any other orientation falls back to the LEFT_RIGHT end
                                    // points.
                                    val height = outRect.bottom - outRect.top
                                    x0 = 0F
                                    y0 = height.toFloat() / 2
                                    x1 = c.width.toFloat()
                                    y1 = height.toFloat() / 2
                                }

                            }
                            // Paint alpha also scales shader output, and a fill color with reduced
                            // alpha from an earlier item can remain on the paint; 255 makes the
                            // gradient draw opaque.
                            shader.alpha = 255
                            shader.setShader(
                                LinearGradient(
                                    x0,
                                    y0,
                                    x1,
                                    y1,
                                    gradientColors.toIntArray(),
                                    null,
                                    Shader.TileMode.CLAMP,
                                ),
                            )

                            // Clears the child's own background so it cannot cover the gradient
                            // drawn underneath; only a view the layout manager currently finds at
                            // this position is changed.
                            val view = parent.layoutManager?.findViewByPosition(position)
                            view?.setBackgroundColor(ColorUtils.getColor(parent.context, R.color.color_transparent))

                            // Corners follow the same radii rule as the solid branch.
                            val topCornerRadius = getTopCornerRadius(position)
                            val bottomCornerRadius = getBottomCornerRadius(position)

                            if (topCornerRadius != null || bottomCornerRadius != null) {
                                for (i in 0 until 4) {
                                    radii[i] = topCornerRadius ?: 0f
                                }

                                for (i in 4 until 8) {
                                    radii[i] = bottomCornerRadius ?: 0f
                                }

                                val path = Path()

                                path.addRoundRect(
                                    RectF(outRect),
                                    radii,
                                    Path.Direction.CW,
                                )

                                c.drawPath(path, shader)
                            } else {
                                c.drawRect(outRect, shader)
                            }
                        }
                    }
                }
            }


            // Draw the primary and secondary lines accordingly
            val (lineColor, labelPosition) = provider?.getLineColor(position) to provider?.getLabelPosition(position)
            // Lines use outRect as left by whichever branch ran, so a filled item's lines follow
            // its inset bounds, while an item with neither branch uses the decorated bounds from
            // the loop's first read.
            if (lineColor != null) {
                primaryLinePaint.color = lineColor
                secondaryLinePaint.color = secondaryColor ?: android.graphics.Color.WHITE
                // Case-sensitive match; any other label, including null, centers the lines
                // vertically.
                if (labelPosition.equals("top", false)) {
                    val combinedhHeight = (outRect.height() - edgeOffset - 2 * lineMargin)
                    // Clamps the inner line to the room below edgeOffset. Example: height 40,
                    // edgeOffset 10, lineMargin 2 and lineLength 34 give 26, so the line runs from
                    // top+10 to top+36.
                    val usableLineLength = min(lineLength, combinedhHeight)
                    c.drawLine(
                        outRect.left.toFloat(),
                        (outRect.top + edgeOffset).toFloat(),
                        outRect.left.toFloat(),
                        outRect.top + edgeOffset + usableLineLength,
                        primaryLinePaint,
                    )
                    // The outer line is not clamped: it uses the full lineLength, extended by
                    // lineMargin above and below.
                    c.drawLine(
                        outRect.left - lineGap,
                        outRect.top + edgeOffset - lineMargin,
                        (outRect.left - lineGap),
                        outRect.top + edgeOffset + lineLength + lineMargin,
                        secondaryLinePaint,
                    )
                } else {
                    // Inner line centered on the item's vertical middle, using integer halving of
                    // the height. Example: top 0, height 60 and lineLength 20 give a line from 20
                    // to 40.
                    c.drawLine(
                        outRect.left.toFloat(),
                        (outRect.top + outRect.height() / 2).toFloat() - lineLength / 2,
                        outRect.left.toFloat(),
                        (outRect.top + outRect.height() / 2).toFloat() + lineLength / 2,
                        primaryLinePaint,
                    )
                    // Outer line shares that center but reaches lineMargin further at each end.
                    c.drawLine(
                        outRect.left - lineGap,
                        outRect.top + outRect.height() / 2 - lineLength / 2 - lineMargin,
                        (outRect.left - lineGap),
                        outRect.top + outRect.height() / 2 + lineLength / 2 + lineMargin,
                        secondaryLinePaint,
                    )
                }
            }
        }
    }
}
