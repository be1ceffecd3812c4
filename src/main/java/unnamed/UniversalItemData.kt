package unnamed

/**
 * Marks a data class as an item of a snippet list. RendererAdapter picks the renderer of an item
 * by its runtime class.
 */
interface UniversalItemData
