package unnamed

import com.zomato.ui.atomiclib.data.text.TextSizeData

private val WEIGHTS = listOf("regular", "medium", "semibold", "bold", "extrabold")

/**
 * The ZTextView type of a font: the weight's digit (regular 1 to extrabold 5; regular when
 * unknown) times ten plus the size's step ("050" is 0, "100" is 1 ... "900" is 9; "300" when
 * unknown).
 */
fun TextSizeData.getTextViewTypeFromSize(): Int {
    val weightDigit = WEIGHTS.indexOf(weight?.trim()?.lowercase()).let { if (it < 0) 1 else it + 1 }
    val sizeDigit = size?.trim()?.toIntOrNull()?.let { (it / 100).coerceIn(0, 9) } ?: 3
    return weightDigit * 10 + sizeDigit
}

@JvmName("textViewTypeOf")
fun getTextViewTypeFromSize(textSizeData: TextSizeData): Int = textSizeData.getTextViewTypeFromSize()
