/*
 * A view-holder callback source that exposes a data source, event source and loader; setData
 * forwards to the data source.
 */
package unnamed

interface ContentSource<T> : ViewHolderCallbacks<T> {
    fun getDataSource(): AutoScrollBase<T>

    fun getEventSource(): StatusCallback

    fun getLoader(): ViewCallbacks

    fun setData(data: ViewSwitcherData<T>) {
        getDataSource().setData(data)
    }

    fun setListener(listener: IndexSelectionRelay?)

    fun setProgress(percentage: Float)
}
