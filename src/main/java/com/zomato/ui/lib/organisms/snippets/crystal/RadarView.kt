/*
 * Draws a single outlined circle centred in the view's padded area, with a radius of one fifth of
 * half the shorter content side. init reads colors and settings from resource defaults and
 * optional XML attributes, then builds mCirclePaint. onMeasure asks for a 200dp square plus
 * padding, within the parent's limits. onDraw draws with the measured size and that paint.
 */
package com.zomato.ui.lib.organisms.snippets.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.calvizo.storeob.R
import unnamed.ColorUtils
import unnamed.ZMultiTagStyleables

class RadarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * These channels come from the blue color resource, because they are read before any XML
     * attribute can replace baseColor.
     */
    val red: Int
    val green: Int
    val blue: Int
    private lateinit var mCirclePaint: Paint
    var paintColor: Int
    var baseColor: Int
    var levelCount: Int
    var dotRadius: Float
    var strokeWidth: Float
    /**
     * All of this is integer math. With a 400x300 content area and no padding, cx is 200, cy is
     * 150, r is 150 and the circle radius is 30. Odd sizes truncate, so 7/2 gives 3.
     */
    override fun onDraw(canvas: Canvas) {
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom
        val cx = paddingLeft + (width / 2)
        val cy = paddingTop + (height / 2)
        val r = Math.min(width, height) / 2
        canvas.drawCircle(cx.toFloat(), cy.toFloat(), (r / 5).toFloat(), mCirclePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 200dp is converted to pixels, for example 400 at density 2.0, and padding is added on
        // top for each axis.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, context.resources.displayMetrics).toInt()
        val desiredWidth = size + paddingLeft + paddingRight
        var width: Int
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        // EXACTLY takes the parent's size. AT_MOST caps the desired size, so AT_MOST 300 with a
        // desired 400 gives 300. UNSPECIFIED gets the full desired size.
        width = when (widthMode) {
            View.MeasureSpec.EXACTLY -> {
                widthSize
            }
            View.MeasureSpec.AT_MOST -> {
                Math.min(desiredWidth, widthSize)
            }
            else -> {
                desiredWidth
            }
        }
        val desiredHeight = size + paddingTop + paddingBottom
        var height: Int
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        height = when (heightMode) {
            View.MeasureSpec.EXACTLY -> {
                heightSize
            }
            View.MeasureSpec.AT_MOST -> {
                Math.min(desiredHeight, heightSize)
            }
            else -> {
                desiredHeight
            }
        }

        //MUST CALL THIS
        setMeasuredDimension(
            Math.max(width, suggestedMinimumWidth),
            Math.max(height, suggestedMinimumHeight)
        )
    }


    init {
        val baseColor = ColorUtils.getColor(context, R.color.sushi_blue_300)
        paintColor = ColorUtils.getColor(context, R.color.sushi_blue_200)
        this.baseColor = baseColor
        levelCount = 5
        dotRadius = 8.0f
        strokeWidth = 3.0f
        red = Color.red(baseColor)
        green = Color.green(this.baseColor)
        blue = Color.blue(this.baseColor)
        Paint(Paint.ANTI_ALIAS_FLAG)
        ArrayList<Any?>()
        if (context != null && attrs != null) {
            // The indexes are positions in the ZMultiTagStyleables.RadarView array, so they must
            // match its order. Each read falls back to the value assigned above.
            val typedArray = context.obtainStyledAttributes(attrs, ZMultiTagStyleables.RadarView)
            paintColor = typedArray.getColor(0, baseColor)
            typedArray.getColor(7, baseColor)
            this.baseColor = typedArray.getColor(2, baseColor)
            levelCount = typedArray.getInt(3, levelCount)
            typedArray.getBoolean(5, true)
            dotRadius = typedArray.getFloat(6, dotRadius)
            strokeWidth = typedArray.getFloat(1, strokeWidth)
            // recycle returns the pooled TypedArray, so it must come after the last read.
            typedArray.recycle()
        }
        // The circle paint uses paintColor as it stands after the attribute reads, drawing a
        // 1-pixel anti-aliased outline.
        val paint = Paint()
        paint.color = paintColor
        paint.strokeWidth = 1f
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        mCirclePaint = paint
        val paintFill = Paint()
        paintFill.style = Paint.Style.FILL
        paintFill.isAntiAlias = true
        Paint().isAntiAlias = true
    }
}
