package unnamed

/** The interaction that ZV2ImageTextSnippetType30 takes, under its renderer's name. */
typealias ImageTextType30Interaction = ImageTextInteraction
