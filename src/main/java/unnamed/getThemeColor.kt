package unnamed

import android.content.Context
import androidx.annotation.AttrRes

/** The colour that the context's theme gives the attribute [attr]. */
fun Context.getThemeColor(@AttrRes attr: Int): Int = resolveThemeColor(attr)

@JvmName("getThemeColorOf")
fun getThemeColor(context: Context, @AttrRes attr: Int): Int = context.resolveThemeColor(attr)
