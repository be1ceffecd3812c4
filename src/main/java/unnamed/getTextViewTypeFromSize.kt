package unnamed

import com.zomato.ui.atomiclib.data.text.TextSizeData

private val WEIGHTS = listOf("light", "regular", "medium", "semibold", "bold", "extrabold")

/**
 * The ZTextView type of a font: the weight's digit (light 1, regular 2 ... extrabold 6, as
 * getOkraTypeface reads it; regular when unknown) times ten plus the size's step ("050" is 0, "100" is 1 ... "900" is 9; "300" when
 * unknown).
 */
fun TextSizeData.getTextViewTypeFromSize(): Int {
    val weightDigit = WEIGHTS.indexOf(weight?.trim()?.lowercase()).let { if (it < 0) 2 else it + 1 }
    val sizeDigit = size?.trim()?.toIntOrNull()?.let { (it / 100).coerceIn(0, 9) } ?: 3
    return weightDigit * 10 + sizeDigit
}

@JvmName("textViewTypeOf")
fun getTextViewTypeFromSize(textSizeData: TextSizeData): Int = textSizeData.getTextViewTypeFromSize()
