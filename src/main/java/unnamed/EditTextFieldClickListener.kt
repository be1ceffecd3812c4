package unnamed

/** The edit-field click of EditTextSnippetType35View and CrystalSnippetType6: the same dispatcher. */
typealias EditTextFieldClickListener = ClickDispatcher10
