/*
 * Contract for a view that opens, closes and toggles, and reports its offset and open state.
 */
package unnamed

interface ViewStateController {
    fun isOpen(): Boolean
    fun getOffset(): Float
    fun canScrollTo(offset: Float): Boolean
    fun isFullyOpen(): Boolean
    fun isFullyClosed(): Boolean
    fun open()
    fun close()
    fun toggle()
}
