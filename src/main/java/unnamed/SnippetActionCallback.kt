package unnamed

/** The action callback of ZV3ImageTextSnippetType66 and its renderers. */
typealias SnippetActionCallback = ActionCallback
