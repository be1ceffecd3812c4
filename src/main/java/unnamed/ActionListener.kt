/*
 * Declares a single no-argument callback, onAction, for implementers to run.
 */
package unnamed

interface ActionListener {
    fun onAction()
}
