package unnamed

/** The snippet interaction, under the name FooterSnippetType2Delegate takes it. */
typealias FooterSnippetType2Interaction = SnippetInteraction
