/*
 * Factory function returning a new VisibleItemsPrefetchListener on every invocation.
 */
package unnamed

object NewInstanceFunction : () -> Any {
    override fun invoke(): Any {
        return VisibleItemsPrefetchListener()
    }
}
