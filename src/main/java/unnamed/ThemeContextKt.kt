package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calvizo.storeob.R

/**
 * Extension function to apply a theme to a Context.
 * Simple wrapper around [ContextThemeWrapper] that handles a 0 resId gracefully.
 *
 * @param themeResId The theme resource ID to apply. Use 0 to keep the context unchanged.
 * @return New Context with theme applied, or the original context if themeResId is 0
 */
fun Context.wrapWithTheme(themeResId: Int): Context {
    return if (themeResId == 0) this else ContextThemeWrapper(this, themeResId)
}

/**
 * Extension function to resolve a color from a theme attribute.
 * Falls back to sushi_red_500 if the color cannot be loaded.
 *
 * @param attr The resolveable color attribute.
 * @return The resolved color.
 */
@ColorInt
fun Context.resolveThemeColor(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    // The resolve result is not checked; an unresolved attribute leaves resourceId at 0. Any
    // Throwable from the lookup yields sushi_red_500 instead.
    return theme.resolveAttribute(attr, typedValue, true).let {
        try {
            ContextCompat.getColor(this, typedValue.resourceId)
        } catch (e : Throwable) {
            ContextCompat.getColor(this, R.color.sushi_red_500)
        }
    }
}

/** The same lookup in the (context, attr) form that the callers also use. */
@ColorInt
@JvmName("resolveThemeColorOf")
fun resolveThemeColor(context: Context, @AttrRes attr: Int): Int = context.resolveThemeColor(attr)

/**
 * Extension function to resolve a font from a theme attribute.
 * Falls back to Typeface.DEFAULT if the font resource is not found.
 *
 * @param attr The resolveable font attribute.
 * @return Resolved font from theme.
 */
fun Context.resolveThemeFont(@AttrRes attr: Int): Typeface? {
    val tv = TypedValue()
    theme.resolveAttribute(attr, tv, true)
    // Only Resources.NotFoundException is caught; any other exception from the font load
    // propagates to the caller.
    return try {
        ResourcesCompat.getFont(this, tv.resourceId)
    } catch (ex: Resources.NotFoundException) {
        Typeface.DEFAULT
    }
}
