package unnamed

/**
 * Concrete subclass that fixes the TypeToken type argument to Any.
 */
class ObjectHolder : TypeToken<Any>()
