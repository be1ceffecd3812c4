/*
 * Settings for drawing a dashed underline; only dashLength can change after construction.
 */
package unnamed

import android.graphics.Paint

data class DashedUnderlineConfig(
    val color: Int,
    var dashLength: Float,
    val mOffsetY: Float,
    val strokeWidth: Float,
    val dashGap: Float,
    val textPaint: Paint? = null,
)
