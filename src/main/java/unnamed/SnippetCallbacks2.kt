package unnamed

/**
 * What a location fetch tells its host: a location came in (onRetry), one was saved (onDismiss),
 * or the location became available (onComplete). Every implementer must provide all three.
 */
interface SnippetCallbacks2 {
    public abstract fun onDismiss()

    public abstract fun onComplete()

    public abstract fun onRetry()
}
