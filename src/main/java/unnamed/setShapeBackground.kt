package unnamed

import android.view.View

/**
 * Gives the view a rounded background filled with [bgColor] and outlined with [borderColor]. With
 * [dashLeftLength] the outline is dashed: dashes of that length with gaps of [dashRightLength].
 */
fun View.setShapeBackground(
    bgColor: Int,
    radius: Float,
    borderColor: Int,
    borderWidth: Int,
    dashLeftLength: Float? = null,
    dashRightLength: Float? = null
) {
    background = createShapeDrawable(bgColor, radius, borderColor, borderWidth, dashLeftLength ?: 0f, dashRightLength ?: 0f)
}
