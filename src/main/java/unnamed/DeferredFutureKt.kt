package unnamed

/**
 * Wraps this deferred value in a future created by [FutureAdapter.getFuture].
 */
fun <T> Deferred<T>.asListenableFuture(): FutureAdapter.CompleterFuture {
    // Every call wraps this deferred in a new callback labelled with the extension's name.
    return FutureAdapter.getFuture(TaskCompleterCallback(this, "Deferred.asListenableFuture"))
}
