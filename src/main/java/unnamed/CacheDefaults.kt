/*
 * Holds a shared integer default of zero as a compile-time constant.
 */
package unnamed

import java.util.LinkedHashMap

object CacheDefaults {
    const val DEFAULT_VALUE = 0

    init {
        LinkedHashMap<Any, Any>()
    }
}
