/*
 * Helpers that default null or empty messages to a generic string and clear the translucent status
 * bar flag on a host activity's window.
 */
package unnamed

import android.view.WindowManager
import com.calvizo.storeob.R

fun orDefaultMessage(s: String?): String =
    if (s.isNullOrEmpty()) {
        ResourceUtils.getString(R.string.something_went_wrong_generic)
    } else {
        s
    }

/**
 * The JVM name keeps this extension apart from the top-level function, which has the same JVM
 * signature.
 */
@JvmName("orDefaultMessageExt")
fun String?.orDefaultMessage(): String = orDefaultMessage(this)

fun HostActivity.removeWindowFlag() {
    val window = this.window
    val layoutParams = window.attributes
    // Only the translucent status bit is cleared, and reassigning the attributes applies the
    // change to the window.
    layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
    window.attributes = layoutParams
}

class Utils {
    init {
        VisionHelper.requireCommunicator()
        throw NullPointerException()
    }
}
