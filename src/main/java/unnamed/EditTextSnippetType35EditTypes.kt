package unnamed

/** What EditTextSnippetType35View shows: a text input of a kind, or a spinner. */
enum class EditTextSnippetType35EditTypes {
    NORMAL,
    NUMBER,
    EMAIL,
    ACTION_BUTTON,
    SPINNER
}
