package unnamed

/** The same interface under the name that some renderers use. */
typealias UniversalSnippetInteraction = SnippetInteraction
