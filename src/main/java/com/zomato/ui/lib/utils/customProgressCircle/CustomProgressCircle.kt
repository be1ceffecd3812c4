/*
 * Draws a circular progress ring with a text label in its centre. onSizeChanged derives two
 * bounding rectangles from the view size and stroke width, and onDraw paints a background ring, a
 * filled inner disc and a round-capped arc whose sweep is progress as a share of maxValue. Each
 * setter stores its value and calls invalidate, so the next onDraw uses it; setDefaultStrokeWidth
 * also rebuilds the bounds. The label is a ZTextView child, centred by FrameLayout gravity and
 * scaled to twice its size by default.
 */
package com.zomato.ui.lib.utils.customProgressCircle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.CustomProgressCircleData
import unnamed.DataBindable
import unnamed.bindTextDataDefaults

class CustomProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CustomProgressCircleData> {

    private val backgroundPaint: Paint
    private val progressPaint: Paint
    private val centerPaint: Paint
    private val centerText = ZTextView(context)
    /**
     * In the same units as maxValue; no setter clamps it to that range.
     */
    private var progress: Float = 0f

    private var maxValue: Int = 0

    private var strokeWidth: Float = 0f

    private var startAngle: Float = 0f

    private var backgroundColour: Int = 0

    private var progressColour: Int = 0

    /**
     * arcBounds is inset by half the stroke so the stroked ring stays inside the view; innerBounds
     * is inset by the full stroke so the centre fill sits within the ring.
     */
    private val arcBounds = RectF()
    private val innerBounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Colours are applied on every draw because the colour setters only update fields, not the
        // paints.
        backgroundPaint.color = backgroundColour
        canvas.drawOval(arcBounds, backgroundPaint)

        canvas.drawOval(innerBounds, centerPaint)

        // Example: progress 25 with maxValue 100 gives 90 degrees; drawn from the default start of
        // 270 (the top, as angles run clockwise from 3 o'clock), the arc ends at 3 o'clock.
        val sweepAngle = 360 * progress / maxValue
        progressPaint.color = progressColour
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: width 200 with stroke 20 gives a left of 10 and a right of 190, so the stroke's
        // outer edges land on 0 and 200.
        arcBounds.set(
            0 + strokeWidth / 2,
            0 + strokeWidth / 2,
            w - strokeWidth / 2,
            h - strokeWidth / 2,
        )

        innerBounds.set(
            0 + strokeWidth,
            0 + strokeWidth,
            w - strokeWidth,
            h - strokeWidth,
        )
    }

    init {
        val defaultStrokeWidth = context.resources.getDimensionPixelSize(R.dimen.dimen_10).toFloat()
        val defaultBackgroundColour = ColorUtils.getColor(context, R.color.sushi_grey_200)
        val defaultProgressColor = ColorUtils.getColor(context, R.color.sushi_red_500)

        val defaultCenterColor = ColorUtils.getColor(context, R.color.color_transparent)

        backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = defaultStrokeWidth
            color = defaultBackgroundColour
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = defaultStrokeWidth
            color = defaultProgressColor
            strokeCap = Paint.Cap.ROUND
        }

        centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = defaultCenterColor
        }

        progressColour = defaultProgressColor
        backgroundColour = defaultBackgroundColour
        maxValue = 100
        strokeWidth = defaultStrokeWidth
        startAngle = 270F

        // A ViewGroup skips onDraw by default; this turns drawing on so the ring is painted.
        setWillNotDraw(false)

        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        centerText.layoutParams = layoutParams
        centerText.scaleX = 2f
        centerText.scaleY = 2f

        addView(centerText)
    }

   /**
    * Binds the label through ZTextData with a fixed ztype, keeping the current scale.
    */
   fun setCircleTextData(textData: TextData){
       centerText.bindTextDataDefaults(
           ZTextData.create(
               ztype = 46,
               textData = textData
           )
       )
    }

    fun setCircleTextScale(scale: Float){
        centerText.scaleX = scale
        centerText.scaleY = scale
    }

    override fun setData(data: CustomProgressCircleData?) {

    }

    fun setDefaultStrokeWidth(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        // Rebuilds both rectangles for the new stroke at the current size, since no real size
        // change will call onSizeChanged.
        onSizeChanged(width, height, width, height)
        invalidate()
    }

    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setProgressBGColour(colour: Int) {
        backgroundColour = colour
        invalidate()
    }

    fun setProgressBarColour(colour: Int) {
        progressColour = colour
        invalidate()
    }

    fun setStartAngle(startAngle: Float) {
        this.startAngle = startAngle
        invalidate()
    }
}
