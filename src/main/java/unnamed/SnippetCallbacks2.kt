package unnamed

/**
 * Loading, error and retry notifications; every implementer must provide all three.
 */
interface SnippetCallbacks2 {
    public abstract fun onLoading()

    public abstract fun onError()

    public abstract fun onRetry()
}
