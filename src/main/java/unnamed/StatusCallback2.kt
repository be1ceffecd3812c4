package unnamed

/**
 * A result may be null, but a reset always carries non-null data.
 */
interface StatusCallback2 {

    fun onDataChanged(data: SnippetData3?)

    fun onReset(data: SnippetData3)

    fun onCancel()
}
