package unnamed

interface SelectionCallback {
    /**
     * The selection passed may be null, so implementations must handle null.
     */
    fun onSelectionChanged(titleSubtitleData: TitleSubtitleData?)

    fun onReset2()
}
