package unnamed

import android.content.Context

/** Whether the Hilt fragment bases' getContext fix is turned off (it is on: a detached fragment has no context). */
object qa2 {
    @JvmStatic
    fun a(context: Context?): Boolean = false
}
