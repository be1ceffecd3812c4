package unnamed

interface SelectionCallback {
    /**
     * The selection passed may be null, so implementations must handle null.
     */
    fun onSelectionChanged(titleSubtitleData: TitleSubtitleData?)

    fun onReset2()

    /** A tap on a type 6 selectable snippet (RadioItemClickListener kind 0). */
    fun onSnippetClicked() {}
}
