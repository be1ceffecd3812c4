package unnamed

/** Told when the rider picks an item in the spinner of EditTextSnippetType35View, taps its icon or edits its text. */
interface EditTextCallback {
    fun onSpinnerItemSelected()

    fun onActionClicked()

    fun onTextUpdated()
}
