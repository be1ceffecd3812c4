/*
 * Holds a DEBUG flag that is fixed once, when the object initializes. logDebug does nothing unless
 * that flag is set; when it is set, it reads a method and class name from the current stack trace.
 */
package unnamed

import java.util.Objects

object DebugLog {
    @JvmField
    val DEBUG: Boolean

    @JvmStatic
    fun logDebug(debugInfo: Any?) {
        if (DEBUG) {
            try {
                // Get the caller method and class name
                val element = Throwable().stackTrace[2]
                val callerMethod: String = element.methodName
                val callerClass: String = element.className
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Objects.toString(debugInfo)
        }
    }

    init {
        AnalyticsConfig.getInstance().isDebug()
        DEBUG = false
    }

}
