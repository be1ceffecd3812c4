package unnamed

import android.view.View

/** Clips the view to a rectangle rounded to [radius] pixels. */
fun View.setOutlineClipDefault(radius: Number) {
    val r = radius.toFloat()
    outlineProvider = CircleOrRoundOutlineProvider(1, r)
    clipToOutline = r > 0f
}
