package unnamed

/**
 * Adds no members; joins SnippetStyleData with the UniversalItemData type.
 */
class BlankItemDelegate : SnippetStyleData(), UniversalItemData
