package unnamed

/**
 * Specializes TypeHolder to Any and adds no members of its own.
 */
class ObjectRvDataWrapper : TypeHolder<Any>()
