package unnamed

import android.content.Context
import androidx.annotation.AttrRes

/** The colour that the context's theme gives the attribute [attr]. */
fun Context.getAttrColor(@AttrRes attr: Int): Int = resolveThemeColor(attr)
