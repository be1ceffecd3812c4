package unnamed

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * The foreground ripple a view may carry.
 */
object RippleBackgroundHelper {

    /** Takes the view's foreground (its ripple) away. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun clearForeground(view: View) {
        view.foreground = null
    }
}
