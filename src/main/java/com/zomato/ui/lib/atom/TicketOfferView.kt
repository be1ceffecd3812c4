/*
 * A FrameLayout that outlines itself as a ticket: straight top and bottom edges, and left and
 * right edges broken by semicircular notches. onMeasure records the measured size in bounds. Each
 * onDraw rebuilds one path from that rectangle, and drawPerforation adds circles to the path while
 * erasing the same circles from the canvas with a CLEAR paint. The path is then stroked in the
 * background colour. The hardware layer gives the clearing paint an offscreen buffer to erase, and
 * setWillNotDraw(false) is needed because a FrameLayout otherwise skips onDraw.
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
import android.widget.FrameLayout
import com.calvizo.storeob.R
import unnamed.ColorUtils
import unnamed.getPixelOffset

open class TicketOfferView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr){

    private val bounds = Rect()
    private val spacing = context.getPixelOffset(R.dimen.sushi_spacing_micro)
    /**
     * This colour is copied into strokePaint only once, in init, so assigning it afterwards does
     * not change the stroke.
     */
    var offerViewBackgroundColor = ColorUtils.getColor(context, R.color.sushi_grey_200)

    private val path = Path()
    private var strokePaint = Paint()
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        strokePaint = Paint()
        strokePaint.color = offerViewBackgroundColor
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = 3f

        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setWillNotDraw(false)

        // CLEAR wipes every pixel it covers, so each circle drawn with this paint becomes a
        // transparent hole in the layer.
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        clearPaint.isAntiAlias = true

        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Notches are centred on the edge line at spotx, so only the inner half of each circle falls
     * inside the view. The count is ((bottom - top) - 2*spacing) / (2.5*spacing), truncated: with
     * spacing 4 and a height of 100 that is 92/10 = 9.2, giving 9 notches. The first notch is
     * preceded by a full spacing of straight line and each later one by half a spacing.
     */
    private fun drawPerforation(path : Path, bottom : Float, spotx : Float, lastSpotY : Float, canvas: Canvas) {
        var spoty = lastSpotY
        val perforations = ((bottom - spoty).toInt() - (spacing * 2)) / (spacing * 2.5)
        repeat(perforations.toInt()) {
            path.moveTo(spotx, spoty)

            if (it == 0) {
                path.lineTo(spotx, spoty + spacing)
                spoty += spacing
            } else {
                path.lineTo(spotx, spoty + spacing / 2)
                spoty += spacing / 2
            }
            // spoty moves down one radius to the circle centre, and after the circle it moves down
            // another radius to the circle's lower edge.
            spoty += spacing
            path.addCircle(spotx, spoty, spacing.toFloat(), Path.Direction.CW)
            canvas.drawCircle(spotx, spoty, spacing.toFloat(), clearPaint)
            spoty += spacing
            path.moveTo(spotx, spoty)

            spoty += spacing / 2
            path.lineTo(spotx, spoty)
        }
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The stroke is 3 px wide, so the top edge is placed 1.5 px down and the whole line stays
        // inside the view.
        path.moveTo(bounds.left.toFloat(), bounds.top.toFloat() + 1.5f)
        path.lineTo(bounds.right.toFloat(), bounds.top.toFloat() + 1.5f)
        path.moveTo(bounds.right.toFloat(), bounds.top.toFloat())

        //Drawing Perforation on right
        drawPerforation(path, bounds.bottom.toFloat(),bounds.right.toFloat(), bounds.top.toFloat(), canvas)

        // After perforation drawing hygienically the 90 degree at the end
        path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
        // The bottom edge is raised by half the stroke width so it is not cut off at the view's
        // lower edge.
        path.moveTo(bounds.right.toFloat(), bounds.bottom.toFloat() - 1.5f)
        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat() - 1.5f)


        // The left side starts again from the top, because the path's current point is at the
        // bottom-left corner after the bottom edge.
        path.moveTo(bounds.left.toFloat(), bounds.top.toFloat())
        //Drawing Perforation on Left
        drawPerforation(path,bounds.bottom.toFloat(), bounds.left.toFloat(), bounds.top.toFloat(), canvas)

        path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())

        canvas.drawPath(path, strokePaint)
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // onDraw reads only this rectangle, so the outline follows the last measured width and
        // height, with its origin at the view's top-left.
        bounds.set(0, 0, measuredWidth, measuredHeight)
    }
}
