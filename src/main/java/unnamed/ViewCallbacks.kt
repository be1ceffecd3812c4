/*
 * Lets an implementer react when a view is hidden and when it is shown.
 */
package unnamed

interface ViewCallbacks {

    fun onHide()

    fun onShow()
}
