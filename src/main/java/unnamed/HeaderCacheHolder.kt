/*
 * Holds a nullable concurrent map of string keys to string arrays.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

internal class HeaderCacheHolder : GenericTypeHolder<ConcurrentHashMap<String, Array<String>>?>()
