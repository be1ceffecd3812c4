package unnamed

interface SelectionCallback {
    fun onSelectionChanged()
    /**
     * The selection passed on reset may be null, so implementations must handle null.
     */
    fun onReset(selection: SelectionItem?)
}
