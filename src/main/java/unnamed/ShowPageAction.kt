/*
 * Deferred action that asks the controller's listener to show a page, passing the controller and
 * the event reference's element as read at invoke time.
 */
package unnamed

class ShowPageAction(
    private val controller: MediaDownloadController,
    private val event: ValueRef<FlaggedIntRegister>
) : () -> Unit {
    override fun invoke() {
        controller.listener.showPage(controller, event.element)
    }
}
