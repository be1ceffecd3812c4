/*
 * Returns the screen height in pixels, read from the context's current display metrics.
 */
package unnamed

import android.content.Context
import android.graphics.Point

class ScreenSizeHelper(val mContext: Context) {
    fun getScreenHeight(): Int {
        val size = Point()
        val metrics = mContext.resources.displayMetrics
        size.x = metrics.widthPixels
        size.y = metrics.heightPixels
        return size.y
    }
}
