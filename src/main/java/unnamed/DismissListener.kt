/*
 * Callback interface with one no-argument onDismiss hook.
 */
package unnamed

interface DismissListener {
    fun onDismiss()
}
