package unnamed

/** Told when the rider picks an item in the spinner of EditTextSnippetType35View. */
interface EditTextCallback {
    fun onSpinnerItemSelected()
}
