/*
 * Enumerates the dock sides a caller can choose: bottom, top or all.
 */
package unnamed

enum class DockSide {
    BOTTOM,

    TOP,

    ALL
}
