/*
 * Holds an optional PopupWindow and a Handler that posts to the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.PopupWindow

class PopupWindowHolder {
    var popupWindow: PopupWindow? = null
    val mainHandler = Handler(Looper.getMainLooper())
}
