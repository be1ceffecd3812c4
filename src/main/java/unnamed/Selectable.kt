package unnamed

/**
 * Implemented by items that report whether they are currently selected.
 */
interface Selectable {
    fun isSelected(): Boolean
}
