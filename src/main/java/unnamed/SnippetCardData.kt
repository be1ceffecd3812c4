package unnamed

/**
 * The horizontal list container data under the name some callers use for it.
 */
typealias SnippetCardData = SnippetContainerData
