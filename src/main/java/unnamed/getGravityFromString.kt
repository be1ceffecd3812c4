package unnamed

import android.view.Gravity

/**
 * Gravity for a server alignment string: "left"/"start", "right"/"end" or "center", any case,
 * each vertically centred. Null or any other string gives START.
 */
fun getGravityFromString(alignment: String?): Int = when (alignment?.lowercase()) {
    "center", "centre" -> Gravity.CENTER
    "right", "end" -> Gravity.END or Gravity.CENTER_VERTICAL
    "left", "start" -> Gravity.START or Gravity.CENTER_VERTICAL
    else -> Gravity.START
}

/**
 * The same with the alignment string as receiver.
 */
@JvmName("gravityOf")
fun String?.getGravityFromString(): Int = getGravityFromString(this)
