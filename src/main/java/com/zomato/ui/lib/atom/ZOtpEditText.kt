/*
 * An EditText that hides its cursor and native background and paints numItems rounded boxes
 * instead, with one entered character, or its masked form, centred in each box. The constructor
 * reads styled attributes into sizes, colours and paints. onDraw works out the layout on every
 * frame and shrinks the boxes when they do not fit. Outline colour depends on focus and on whether
 * a box lies at or before the next empty slot. Clicks go through an internal listener that moves
 * the cursor to the end and then forwards to clickListener.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.calvizo.storeob.R
import unnamed.ColorUtils
import unnamed.Styleable
import unnamed.snapToPixel

/**
 * EditText that draws each character of an OTP inside its own box.
 */
class ZOtpEditText : AppCompatEditText {

    companion object {
        private const val DEFAULT_BOX_HEIGHT = 48f
        private const val DEFAULT_BOX_WIDTH = 44f
        private const val DEFAULT_STROKE_WIDTH = 1f
        private const val DEFAULT_SPACING = 13f
    }

    /**
     * The setter replaces charWidths with an array of the new size, which onDraw fills with
     * per-character widths.
     */
    var numItems = 6
        set(value) {
            field = value
            charWidths = FloatArray(field)
        }

    private var strokeWidth = 0f
    private var boxWidth = 0f
    private var boxHeight = 0f
    private var spacing = 0f


    private val backgroundColor = ColorUtils.getColor(context, R.color.sushi_white)
    private val focusedColor = ColorUtils.getColor(context, R.color.sushi_black)
    private val unfocusedColor = ColorUtils.getColor(context, R.color.sushi_grey_300)
    /**
     * Index 0 pairs with state_selected and index 1 with state_focused in mColorStates, and
     * setupAttributes later writes the styled colours into this array.
     */
    private val stateColors = intArrayOf(unfocusedColor, focusedColor)
    var mColorStates = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_focused)), stateColors)

    // Styleable Properties
    private var masked = false
    private var cornerRadius = 0f
    private val fillPaint: Paint

    private var outlinePaint: Paint
    private var charWidths: FloatArray
    private val outerRect = RectF()
    private val innerRect = RectF()
    var clickListener: OnClickListener? = null



    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, com.razorpay.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {

        // The disabled long click stops the text-selection menu, and the cleared background leaves
        // only the boxes drawn in onDraw visible.
        isCursorVisible = false
        isLongClickable = false
        setBackgroundResource(0)

        val density = context.resources.displayMetrics.density

        fillPaint = Paint()

        // The numeric indices read in setupAttributes are positions within this styleable array.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            Styleable.ZOtpEditText,
            defStyle,
            0
        )

        // setupAttributes must run before outlinePaint takes strokeWidth, and before the array is
        // recycled.
        setupAttributes(attributes, density)
        attributes.recycle()
        outlinePaint = Paint()
        outlinePaint.strokeWidth = strokeWidth
        charWidths = FloatArray(numItems)
        // This class's setOnClickListener override only stores a listener, so the super call is
        // the only way to attach this wrapper. The wrapper puts the cursor after the last
        // character before calling clickListener.
        super.setOnClickListener {
            setSelection(text?.length ?: 0)
            clickListener?.onClick(it)
        }
    }

    private fun setupAttributes(attributes: TypedArray, density: Float) {
        masked = attributes.getBoolean(
            2,
            false
        )
        boxHeight = attributes.getDimension(
            6,
            DEFAULT_BOX_HEIGHT * density
        )

        boxWidth = attributes.getDimension(
            8,
            DEFAULT_BOX_WIDTH * density
        )

        // Unlike the other dimensions, the corner radius is rounded to whole pixels.
        cornerRadius = attributes.getDimensionPixelSize(
            5,
            0
        ).toFloat()

        spacing = attributes.getDimension(
            7,
            DEFAULT_SPACING * density
        )

        strokeWidth = attributes.getDimension(
            4,
            DEFAULT_STROKE_WIDTH * density
        )

        stateColors[1] = attributes.getColor(
            1,
            focusedColor
        )
        stateColors[0] = attributes.getColor(
            3,
            unfocusedColor
        )

        val fillColor = attributes.getColor(
            0,
            backgroundColor
        )
        fillPaint.color = fillColor
    }

    /**
     * super.onDraw is not called, so EditText draws none of its own text and every character is
     * painted in the loop below.
     */
    override fun onDraw(canvas: Canvas) {
        val top = strokeWidth / 2


        val availableWidth = width - paddingStart - paddingEnd
        // With density 1 and six boxes the content is 6*44 + 5*13 = 329. In a 300 px width,
        // remaining is -29 and startOffset is -14.5, so scaleFactor = 1 - 14.5/300 ≈ 0.95. The
        // scaled values are written back to the fields and carry into later frames.
        val totalContentWidth = numItems * boxWidth + (numItems - 1) * spacing
        val remainingWidth = availableWidth - totalContentWidth
        val startOffset = remainingWidth / 2

        if (startOffset < 0) {

            // Shrink every dimension proportionally so that all boxes fit
            val scaleFactor = 1 + startOffset / availableWidth
            spacing *= scaleFactor
            boxHeight *= scaleFactor
            boxWidth *= scaleFactor

            strokeWidth *= scaleFactor
            cornerRadius *= scaleFactor
        }

        val left = paddingLeft + getScrollX() + startOffset.coerceAtLeast(0f)
        var top1 = getScrollY() + top
        var startX = left
        val startY = top1

        // A null text returns before any box is drawn.
        val text = text ?: return
        val textLength = text.length
        var textTransformed: CharSequence? = null

        // When masked, the transformation's output, for example password dots, is both measured
        // and drawn in place of the raw characters.
        if (masked) {
            textTransformed = transformationMethod.getTransformation(text, this)
            paint.getTextWidths(textTransformed, 0, textLength, charWidths)
        } else {
            paint.getTextWidths(getText().toString(), 0, textLength, charWidths)
        }

        val measureFontMetrics = paint.fontMetrics

        // fontMetrics.top is negative, so sum/2 is the offset that centres the glyph box. With top
        // -20 and bottom 5, sum is -15 and the baseline sits 7.5 px below centerY.
        val sum = measureFontMetrics.bottom + measureFontMetrics.top

        val charsWidth = charWidths

        for (i in 0 until numItems) {

            // Boxes beyond the next empty slot are never highlighted
            val box = i >= textLength + 1 && i != 0

            // A focused view gives active boxes the state_focused colour; every other box uses
            // the state_selected colour.
            if (isFocused() && !box) {
                outlinePaint.color = mColorStates.getColorForState(intArrayOf(android.R.attr.state_focused), unfocusedColor)
            } else {
                outlinePaint.color = mColorStates.getColorForState(intArrayOf(android.R.attr.state_selected), unfocusedColor)
            }

            val innerStrokeWidthOffset = strokeWidth / 2
            val usableWidth = getWidth() - getPaddingStart() - getPaddingEnd()
            strokeWidth = snapToPixel(strokeWidth).toFloat()
            val contentWidth = numItems * boxWidth + (numItems - 1) * spacing
            // The offset is recomputed from the possibly scaled sizes and clamped to 0, so
            // overflowing content starts at the padding edge.
            val freeSpace = (usableWidth - contentWidth) / 2
            var centeredStartOffset = freeSpace.toInt()

            if (centeredStartOffset < 0) {
                centeredStartOffset = 0
            }

            val scrollOffsetX = getScrollX() + centeredStartOffset
            val paddingOffsetX = scrollOffsetX + getPaddingStart()
            val boxStartX = (spacing + boxWidth) * i + paddingOffsetX + innerStrokeWidthOffset
            val boxEndX = boxStartX + boxWidth
            val boxEndY = getScrollY() + boxHeight


            // outerRect.top is left at its initial 0, while innerRect.top follows scrollY.
            outerRect.left = boxStartX
            outerRect.right = boxEndX
            outerRect.bottom = boxEndY

            innerRect.top = getScrollY().toFloat() + strokeWidth
            innerRect.bottom = boxEndY - strokeWidth
            innerRect.left = boxStartX + strokeWidth
            innerRect.right = boxEndX - strokeWidth

            // outlinePaint keeps the default FILL style, so the border is the band of strokeWidth
            // left visible around the inner fill drawn on top.
            canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, outlinePaint)
            canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, fillPaint)

            if (text.length > i) {
                // Text centres use startX, which advances by boxWidth + spacing per box from the
                // left computed before the loop, not from boxStartX.
                val centerX = startX + boxWidth / 2
                val centerY = startY + boxHeight / 2

                if (masked) {
                    canvas.drawText(textTransformed ?: "", i, i + 1, centerX - charsWidth[i] / 2, centerY - sum / 2, getPaint())
                } else {
                    canvas.drawText(text, i, i + 1, centerX - charsWidth[i] / 2, centerY - sum / 2, getPaint())
                }
            }
            startX = boxWidth + spacing + startX
        }
    }

    /**
     * The listener is only stored, so the wrapper set in the constructor stays attached to the
     * view and calls it after moving the cursor.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        clickListener = l
    }
}
