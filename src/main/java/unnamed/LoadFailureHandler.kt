/*
 * On any failure, releases the callback's key from its parent holder and discards the throwable.
 */
package unnamed

class LoadFailureHandler(
    val parent: ResultHolder,
    val callback: ResultHolder.ResultNode
) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        parent.release(callback.key)
    }
}
