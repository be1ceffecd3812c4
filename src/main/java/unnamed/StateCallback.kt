/*
 * A callback pair, onShow and onHide, that takes no arguments and returns nothing.
 */
package unnamed

interface StateCallback {

    fun onHide()

    fun onShow()
}
