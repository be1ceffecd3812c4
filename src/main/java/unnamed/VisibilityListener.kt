/*
 * Callback told whether visibility turned on or off.
 */
package unnamed

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
