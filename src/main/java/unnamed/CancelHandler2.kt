package unnamed

/**
 * List node that is notified with the cause of a cancellation, if there is one.
 */
abstract class CancelHandler2 : ListItemModel(), Function1<Throwable?, Unit> {
    /**
     * The cause may be null, and implementations must handle that case.
     */
    abstract fun onCancel(cause: Throwable?)
}
