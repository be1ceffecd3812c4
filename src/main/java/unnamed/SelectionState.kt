/*
 * Two selection states, each paired with its lowercase string value.
 */
package unnamed

enum class SelectionState(val value: String) {
    SELECTED("selected"),
    DEFAULT("default"),
}
