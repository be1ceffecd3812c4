/*
 * Immutable pair of a KeyedItem type and optional data, covariant in T.
 */
package unnamed

data class Event<out T>(val type: KeyedItem, val data: T?)
