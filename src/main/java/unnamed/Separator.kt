/*
 * Separator item data, identified by an id that defaults to zero.
 */
package unnamed

data class Separator(val id: Int = 0)
