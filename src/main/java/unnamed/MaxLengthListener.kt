package unnamed

/**
 * Told by MaxLengthInputFilter when an edit would run past the field's maximum length; the form
 * text field's character counter (CharCounterWatcher) is the one that FormTextFieldView hands in.
 */
interface MaxLengthListener {
    fun onMaxLengthReached()
}
