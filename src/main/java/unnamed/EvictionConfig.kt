/*
 * A serializable value holding a ttl, which is 15 when omitted.
 */
package unnamed

import java.io.Serializable

data class EvictionConfig(val ttl: Long = 15L) : Serializable
