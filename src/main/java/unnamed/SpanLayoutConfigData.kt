/*
 * Serializable layout settings: an optional layout type and an optional section count.
 */
package unnamed

import java.io.Serializable

data class SpanLayoutConfigData(
    val layoutType: String? = null,
    val sectionCount: Int? = null,
) : Serializable
