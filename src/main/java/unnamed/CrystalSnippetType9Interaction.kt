package unnamed

/** The interaction that CrystalSnippetType9View takes, under its renderer's name. */
typealias CrystalSnippetType9Interaction = ActionItemCallback
