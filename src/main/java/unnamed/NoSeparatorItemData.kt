package unnamed

/**
 * Marks item data that gets no separator in a list (SeparatorVisibilityPredicate).
 */
interface NoSeparatorItemData
