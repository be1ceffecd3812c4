package unnamed

/** The interaction that ZV2ImageTextSnippetType7 takes, under its renderer's name. */
typealias ImageTextType7Interaction = ResponseCallback2
