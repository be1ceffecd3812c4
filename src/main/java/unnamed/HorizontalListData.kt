package unnamed

/**
 * A horizontal list of snippets in a list, under the name the list decorations use.
 */
typealias HorizontalListData = SnippetContainerData
