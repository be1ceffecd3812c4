/*
 * Callback contract invoked with a nullable Int whenever a selection changes.
 */
package unnamed

interface SelectionListener {
    fun onSelectionChanged(i: Int?)
}
