package unnamed

/** The same interface under the name that the renderers built with an interaction provider use. */
typealias SnippetInteractionProvider = SnippetInteraction
