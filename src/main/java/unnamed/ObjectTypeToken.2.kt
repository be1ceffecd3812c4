package unnamed

/**
 * The subclass records Any as the superclass type argument, so it can be read back reflectively
 * despite erasure.
 */
class ObjectTypeToken : TypeToken<Any>()
