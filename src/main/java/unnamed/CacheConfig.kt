/*
 * Caching settings: disabled, no directory, and size 10 × 1024 × 1024 = 10,485,760 by default.
 */
package unnamed

import java.io.File

data class CacheConfig(
    val isCachingEnabled: Boolean = false,
    val cacheDirectory: File? = null,
    val cacheSize: Long = 10L * 1024 * 1024
)
