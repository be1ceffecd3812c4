package unnamed

/**
 * A result may be null, but an error always carries non-null data.
 */
interface StatusCallback2 {

    fun onResult(result: SnippetData3?)

    fun onError(errorAction: SnippetData3)

    fun onCancel()
}
