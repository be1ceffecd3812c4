package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.fragment.app.Fragment

/**
 * The value of the dimension resource [dimenRes] as a float: a float item (such as the items per
 * screen of a list) as it is written, any other dimension in pixels.
 */
@JvmName("getDimensionFloatExt")
fun Context.getDimensionFloat(dimenRes: Int): Float {
    val value = TypedValue()
    resources.getValue(dimenRes, value, true)
    return if (value.type == TypedValue.TYPE_FLOAT) value.float else resources.getDimension(dimenRes)
}

fun getDimensionFloat(context: Context, dimenRes: Int): Float = context.getDimensionFloat(dimenRes)

fun Fragment.getDimensionFloat(dimenRes: Int): Float = requireContext().getDimensionFloat(dimenRes)
