package unnamed

/**
 * Marks snippet data that gets no separator in a list (SeparatorVisibilityPredicate).
 */
interface NoSeparatorSnippetData
