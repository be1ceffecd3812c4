/*
 * Forwards layout types and events to an externally assigned logger; while logger is null both
 * calls do nothing, and logLayoutType always returns null.
 */
package unnamed

import java.lang.reflect.Type

object EventLoggerUtils {

    var instance: EventLoggerUtils? = null

    var logger: SnippetActionHandler2? = null

    fun logLayoutType(layoutType: String): Type? {
        logger?.setSubtitle(layoutType)
        return null
    }

    fun logEvent(ename: String, vars: List<String>) {
        logger?.onOptionSelected(ename, vars)
    }
}
