/*
 * Exposes a read-only selected flag for items whose selection state others query.
 */
package unnamed

interface Selectable {
    val isSelected: Boolean
}
