/*
 * A full-width divider view that draws a row of circles joined by straight segments along its top
 * edge, bottom edge or both. The constructor reads the direction and circle radius from styled
 * attributes. onMeasure stores the measured bounds in rect, and onDraw rebuilds a single path from
 * them on every frame through drawZigZag. Each circle area is first cleared with a CLEAR-mode
 * paint, then the whole path of segments and circles is drawn with FILL_AND_STROKE.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IntDef
import com.calvizo.storeob.R
import unnamed.*

/**
 * Derives ZigZag divider component
 */
open class ZigZagDivider : View {

    private var rect: Rect = Rect()
    // Radius in pixels of each circle; the segment lengths between circles are also derived from
    // it.
    private var circleRadius: Int = 0
    private var dividerColor: Int = 0
    private var zigZagPath: Path = Path()
    private var paint: Paint = Paint()
    private var position: Int = DIRECTION_TOP_TO_BOTTOM

    private val lineStrokeWidth: Float = 3.0f
    // Paint with CLEAR transfer mode, used to erase each circle's area before the path is drawn.
    private var clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    companion object {
        const val DIRECTION_TOP_TO_BOTTOM = 1
        const val DIRECTION_BOTTOM_TO_TOP = 2
        const val DIRECTION_BOTH = 3
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        circleRadius = getPixelOffset(context, R.dimen.sushi_spacing_mini)
        dividerColor = ColorUtils.getColor(context, R.color.sushi_white)
        zigZagPath = Path()
        paint = Paint()
        position = DIRECTION_TOP_TO_BOTTOM
        clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        paint = Paint().apply {
            this.color = dividerColor
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
            strokeWidth = lineStrokeWidth
        }

        // With a hardware layer, CLEAR-mode drawing erases pixels in this view's own layer rather
        // than in the content drawn beneath it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)

        clearPaint.run {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Styleable index 1 holds the direction and index 0 the circle radius. Without these
        // attributes the direction is top-to-bottom and the radius is the mini spacing.
        val typeArray = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.zigZagDivider)

        // Initialize divider position
        position = typeArray.getInt(1, DIRECTION_TOP_TO_BOTTOM)

        // Initialize circle radius
        circleRadius = typeArray.getDimensionPixelOffset(
            0,
            getPixelOffset(context, R.dimen.sushi_spacing_mini)
        )
        typeArray.recycle()
    }

    fun getDividerBackgroundColor(): Int {
        return dividerColor
    }

    fun setDividerBackgroundColor(backgroundColor: Int) {
        this.dividerColor = backgroundColor
    }

    fun getDividerPosition(): Int {
        return position
    }

    fun setDividerPosition(@DividerPosition position: Int) {
        this.position = position
    }

    fun getSTROKE_WIDTH(): Float {
        return lineStrokeWidth
    }

    // Appends circles along yAxis from startX toward endX, clearing each one on the canvas as it
    // goes. Each step adds a segment, a circle of diameter 2r and a half-radius segment. The
    // segment is a full diameter on the first and last steps and one radius otherwise. So n
    // circles (n ≥ 2) span 3.5r·n + 2r.
    fun drawZigZag(
        path: Path,
        startX: Float,
        yAxis: Float,
        endX: Float,
        canvas: Canvas
    ) {
        var x = startX
        // radius of the hollow circles
        val radius: Int = circleRadius
        val diameter = radius * 2
        // For example, radius 8 over 200 px gives (200 - 16) / 28 = 6.57, truncated to 6 circles
        // spanning 184 px. A span shorter than one diameter gives a count of zero or below, so
        // nothing is drawn.
        val totaCircles = ((((endX - startX).toInt() - diameter) / (radius * 3.5))).toInt()
        for (i in 0 until totaCircles) {
            path.moveTo(x, yAxis)
            val offset = if (i == 0 || i == totaCircles - 1) {
                diameter
            } else {
                radius
            }
            x += offset
            path.lineTo(x, yAxis)
            x += radius
            path.addCircle(x, yAxis, radius.toFloat(), Path.Direction.CW)
            canvas.drawCircle(x, yAxis, radius.toFloat(), clearPaint)
            x += radius
            path.moveTo(x, yAxis)
            // radius / 2 is integer division, so an odd radius shortens each step by half a pixel.
            x += radius / 2
            path.lineTo(x, yAxis)
        }
    }

    // rect is zero-sized until the first onMeasure, so a draw before that has an empty span. A
    // position outside the three constants leaves the path empty.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = rect.left.toFloat()
        val right = rect.right.toFloat()
        val top = rect.top.toFloat()
        val bottom = rect.bottom.toFloat()

        zigZagPath.reset()
        when (position) {
            DIRECTION_TOP_TO_BOTTOM -> {
                zigZagPath.moveTo(left, top)
                drawZigZag(zigZagPath, left, top, right, canvas)
                zigZagPath.moveTo(right, top)
            }
            DIRECTION_BOTTOM_TO_TOP -> {
                zigZagPath.moveTo(left, bottom)
                drawZigZag(zigZagPath, left, bottom, right, canvas)
                zigZagPath.moveTo(right, bottom)
            }
            DIRECTION_BOTH -> {
                zigZagPath.moveTo(left, top)
                drawZigZag(zigZagPath, left, top, right, canvas)
                zigZagPath.moveTo(right, top)
                zigZagPath.moveTo(left, bottom)
                drawZigZag(zigZagPath, left, bottom, right, canvas)
                zigZagPath.moveTo(right, bottom)
            }
        }
        canvas.drawPath(zigZagPath, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        rect.set(0, 0, width, height) // Resetting rectangle width and height
    }

    // Limits setDividerPosition arguments to the three direction constants in lint checks; with
    // SOURCE retention the annotation is not kept at runtime.
    @IntDef(
        DIRECTION_TOP_TO_BOTTOM,
        DIRECTION_BOTTOM_TO_TOP,
        DIRECTION_BOTH
    )
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class DividerPosition
}
