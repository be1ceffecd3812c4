package unnamed

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.ColorData

/**
 * The colour int of [colorData], or null when it names no colour. A type that starts with '#'
 * is a hex colour; "white" and "black" are themselves; "theme" is the app's red; any other type
 * with its tint (500 when none) names the palette colour sushi_TYPE_TINT. alpha and transparency
 * (both 0..1) then set the colour's alpha to alpha * (1 - transparency).
 */
fun Context.resolveColorData(colorData: ColorData?): Int? {
    val type = colorData?.type?.trim()?.lowercase() ?: return null
    val base = if (type.startsWith("#")) {
        try {
            Color.parseColor(type)
        } catch (e: IllegalArgumentException) {
            return null
        }
    } else {
        val name = when (type) {
            "white" -> "sushi_white"
            "black" -> "sushi_black"
            else -> "sushi_${if (type == "theme") "red" else type}_${colorData.tint?.trim() ?: "500"}"
        }
        val res = try {
            R.color::class.java.getField(name).getInt(null)
        } catch (e: Exception) {
            return null
        }
        ContextCompat.getColor(this, res)
    }
    val alpha = (colorData.alpha ?: 1.0) * (1.0 - (colorData.transparency ?: 0.0))
    return Color.argb((Color.alpha(base) * alpha.coerceIn(0.0, 1.0)).toInt(), Color.red(base), Color.green(base), Color.blue(base))
}

/** The theme's primary text colour. */
fun Context.getTextColorPrimary(): Int = resolveThemeColor(android.R.attr.textColorPrimary)

/** [Context.resolveColorData] for callers that hold the context apart; null without a context. */
@JvmName("resolveColorDataOf")
fun resolveColorData(context: Context?, colorData: ColorData?): Int? = context?.resolveColorData(colorData)
