package unnamed

interface ContentSource<T> : ViewHolderCallbacks<T> {
    val dataSource: AutoScrollBase<T>

    val eventSource: StatusCallback

    val loader: ViewCallbacks

    /**
     * Default implementation passes the data straight to dataSource.
     */
    fun setData(data: ContentData<T>) {
        dataSource.setData(data)
    }

    fun setListener(listener: IndexSelectionRelay?)

    fun setProgress(percentage: Float)
}
