package unnamed

/**
 * Another name of UniversalItemData, the item type of snippet lists.
 */
typealias UniversalRvData = UniversalItemData
