/*
 * Declares a type carrying a label that may be null.
 */
package unnamed

interface Labeled3 {
    val label: String?
}
