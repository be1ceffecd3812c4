package unnamed

/**
 * Another name of BaseSnippetData3 for the rail snippets: snippet data with a click action and
 * secondary click actions.
 */
typealias BaseRailSnippetData = BaseSnippetData3
