/*
 * Listener contract for a nullable action result or a dismissal.
 */
package unnamed

interface ActionCallbacks {
    fun onResult(result: ActionResult?)
    fun onDismiss()
}
