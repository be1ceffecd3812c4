package unnamed

/**
 * Single shared item that adds no data of its own.
 */
object NoOpItem : BaseItem()
