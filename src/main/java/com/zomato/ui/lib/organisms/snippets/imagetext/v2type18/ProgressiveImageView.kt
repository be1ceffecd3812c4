package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import com.zomato.ui.atomiclib.atom.ZRoundedImageView

/**
 * A round image inside a ring, as a story thumbnail: the ring runs from the start to the end colour
 * while the item is unseen (UNCLICKED) and turns grey once it was opened (CLICKED).
 */
class ProgressiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZRoundedImageView(context, attrs, defStyleAttr) {

    enum class Status { CLICKED, UNCLICKED }

    private var startColor = DEFAULT_START_COLOR
    private var endColor = DEFAULT_END_COLOR
    private val ringWidth = 3f * resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    var status: Status = Status.UNCLICKED
        set(value) {
            field = value
            invalidate()
        }

    /** Direction of the ring's turn; AnimatorUpdateHandler2 shifts a counter-clockwise angle by -360. */
    var isClockwise: Boolean = true

    /** The turn runs counter-clockwise; ProgressiveImageAnimatorListener flips it on each repeat. */
    var isReversed: Boolean
        get() = !isClockwise
        set(value) { isClockwise = !value }

    /** Angle in degrees the ring is drawn turned by. */
    var rotationAngle: Float = 0f

    /** Part of the ring drawn, from 0 to 1; MultiModeAnimatorListener feeds it from an animator. */
    var animationProgress: Float = 1f

    init {
        val inset = (ringWidth * 2).toInt()
        setPadding(inset, inset, inset, inset)
    }

    fun setStartColor(color: Int) {
        startColor = color
        invalidate()
    }

    fun setEndColor(color: Int) {
        endColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        ringPaint.strokeWidth = ringWidth
        if (status == Status.CLICKED) {
            ringPaint.shader = null
            ringPaint.color = CLICKED_COLOR
        } else {
            ringPaint.shader = SweepGradient(cx, cy, intArrayOf(startColor, endColor, startColor), null)
        }
        canvas.save()
        canvas.rotate(rotationAngle, cx, cy)
        val radius = minOf(cx, cy) - ringWidth / 2
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90f, 360f * animationProgress, false, ringPaint)
        canvas.restore()
    }

    companion object {
        val DEFAULT_START_COLOR: Int = Color.parseColor("#EF4F5F")
        val DEFAULT_END_COLOR: Int = Color.parseColor("#F8B84E")
        private val CLICKED_COLOR: Int = Color.parseColor("#C4C4C4")
    }
}
