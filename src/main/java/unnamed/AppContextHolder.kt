package unnamed

import android.content.Context

/**
 * Holds the application context that the app sets at start.
 */
object AppContextHolder {
    private var appContext: Context? = null

    /** Throws if read before the app has set it. */
    var context: Context
        @JvmName("contextValue") get() = appContext!!
        set(value) {
            appContext = value
        }

    @JvmStatic
    fun getContext(): Context = context

    @JvmStatic
    fun getAppContext(): Context = context
}
