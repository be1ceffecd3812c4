package unnamed

import android.content.res.Resources

/** Pixels of a dp value on the system's display. */
fun Number.dpToPxSystem(): Int = (toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@JvmName("dpToPxSystemOf")
fun dpToPxSystem(dp: Number): Int = dp.dpToPxSystem()

fun Number.dpToPxSystemFloat(): Float = toFloat() * Resources.getSystem().displayMetrics.density

@JvmName("dpToPxSystemFloatOf")
fun dpToPxSystemFloat(dp: Number): Float = dp.dpToPxSystemFloat()
