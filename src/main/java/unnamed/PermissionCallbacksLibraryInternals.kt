package unnamed

/**
 * Moved from PermissionCallbacks, unchanged: an ExoPlayer listener-set event that hands one
 * payload to two listener callbacks, a library internal no app file calls. fragment must be a
 * RetryPayload. It stays out of the build, as README says of these files.
 */
class PermissionCallbacksLibraryInternals(val fragment: Any) : ButtonEventListener {
    override fun invoke(result: Any?) {
        val safePayload = fragment as RetryPayload
        val safeActionHandler = result as ItemListenerHost.ItemActionListener
        // Both calls get the same item, updated before refreshed.
        safeActionHandler.onItemUpdated(safePayload.item)
        safeActionHandler.onItemRefreshed(safePayload.item)
    }
}
