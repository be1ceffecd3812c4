package unnamed

/**
 * A snippet item that spans the list's full width.
 */
open class FullBleedSnippetData : UniversalItemData
