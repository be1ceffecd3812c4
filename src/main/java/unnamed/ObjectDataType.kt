package unnamed

/**
 * Binds aw6 to Any?, so any value including null fits the type argument.
 */
class ObjectDataType : aw6<Any?>()
