package unnamed

/**
 * A horizontal rail item of a list.
 */
open class RailSnippetData : UniversalItemData
