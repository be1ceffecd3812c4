package unnamed

/**
 * Snippet data without actions; both click getters (BaseSnippetData's) always return null.
 */
class NoClickActionData : BaseSnippetData(), UniversalItemData
