package unnamed

/**
 * Fixes aw6's type argument to Any and adds no members.
 */
class DefaultPayload : aw6<Any>()
