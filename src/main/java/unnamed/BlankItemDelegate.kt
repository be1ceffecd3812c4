package unnamed

/**
 * Adds no members; joins SpaceSnippetDataType1 with the UniversalItemData type.
 */
class BlankItemDelegate : SpaceSnippetDataType1(), UniversalItemData
