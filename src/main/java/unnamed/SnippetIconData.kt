package unnamed

/**
 * Marks footer data that a page turns into a snippet of its own through SnippetFactory.
 */
interface SnippetIconData
