package unnamed

import com.zomato.ui.atomiclib.data.IconData

/**
 * The text view type whose size matches the icon's font size ("050" to "900"; "300" when it is
 * missing), in the regular weight, as getTextViewTypeFromSize gives it.
 */
fun IconData?.getIconTextViewType(): Int {
    val sizeDigit = this?.fontSize?.trim()?.toIntOrNull()?.let { (it / 100).coerceIn(0, 9) } ?: 3
    return 10 + sizeDigit
}

@JvmName("iconTextViewTypeOf")
fun getIconTextViewType(iconData: IconData?): Int = iconData.getIconTextViewType()
