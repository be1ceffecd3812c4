package unnamed

/**
 * Fixes the type parameter of aw6 to Any.
 */
class ObjectResult : aw6<Any>()
