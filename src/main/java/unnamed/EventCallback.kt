/*
 * Declares a single callback that receives a fo7 value together with a WorkEvent.
 */
package unnamed

interface EventCallback {
    fun handleEvent(workSpec: fo7, event: WorkEvent)
}
