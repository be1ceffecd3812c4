package unnamed

import android.content.Context
import android.util.TypedValue

/** The float value of the dimen resource [dimenRes] (an item of format float, or a dimension). */
fun getDimensionValue(context: Context, dimenRes: Int): Float {
    val value = TypedValue()
    context.resources.getValue(dimenRes, value, true)
    return if (value.type == TypedValue.TYPE_FLOAT) value.float else value.getDimension(context.resources.displayMetrics)
}
