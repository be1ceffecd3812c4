package unnamed

/**
 * The tab views override BaseTabSnippetLayout.bindTab, which takes a SelectableItem2, under this
 * name.
 */
typealias SelectableItem = SelectableItem2
