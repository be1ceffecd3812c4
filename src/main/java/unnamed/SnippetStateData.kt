package unnamed

/** The state a snippet reports through SnippetCallback.onSnippetStateChanged; no members are read. */
class SnippetStateData
