/*
 * Immutable value that pairs a work spec id and generation with a system id; equality covers all
 * three fields.
 */
package unnamed

data class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int)
