package unnamed

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A left-to-right gradient across the width that text takes at textSize (pixels). Fewer than two
 * resolvable colours give no gradient, so the text keeps its own colour.
 */
fun GradientColorData.getGradientForText(
    context: Context,
    text: String,
    textSize: Float,
    zTextData: ZTextData
): Shader? {
    val resolved = colors?.mapNotNull { context.getColorFromData(it) }.orEmpty()
    if (resolved.size < 2) return null
    val paint = TextPaint().apply { this.textSize = textSize }
    val width = paint.measureText(text)
    return LinearGradient(0f, 0f, width, 0f, resolved.toIntArray(), null, Shader.TileMode.CLAMP)
}
