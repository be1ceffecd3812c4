package unnamed

/**
 * Another name of BaseSnippetData3: snippet data with a click action and secondary click actions.
 */
typealias BaseSnippetData = BaseSnippetData3
