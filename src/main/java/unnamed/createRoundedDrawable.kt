package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * A rectangle of [color] with corners of [radius] pixels: set as [view]'s background and returned,
 * so callers may also assign it themselves.
 */
fun createRoundedDrawable(radius: Float, color: Int, view: View?): GradientDrawable {
    val drawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = radius
        setColor(color)
    }
    view?.background = drawable
    return drawable
}

fun createRoundedDrawable(radius: Int, color: Int, view: View?): GradientDrawable =
    createRoundedDrawable(radius.toFloat(), color, view)

/** The same with the radius as receiver. */
@JvmName("createRoundedDrawableExt")
fun Float.createRoundedDrawable(color: Int, view: View?): GradientDrawable =
    createRoundedDrawable(this, color, view)
