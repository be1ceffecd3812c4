package unnamed

/** The data a snippet reports through SnippetCallback.onInteractionData; no members are read. */
class SnippetInteractionData
