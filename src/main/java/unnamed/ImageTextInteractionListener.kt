package unnamed

/** The snippet interaction, under the name ImageTextV2Type10ViewHolderCreator takes it. */
typealias ImageTextInteractionListener = SnippetInteraction
