/*
 * Extends TimedDispatcher with a required read-only string label.
 */
package unnamed

interface Labeled2 : TimedDispatcher {
    val label: String
}
