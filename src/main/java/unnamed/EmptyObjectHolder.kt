package unnamed

/**
 * Adds no members and fixes the type argument to Any.
 */
class EmptyObjectHolder : aw6<Any>()
