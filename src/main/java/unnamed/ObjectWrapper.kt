/*
 * Fixes GenericTypeToken's type argument to Any in a concrete subclass.
 */
package unnamed

class ObjectWrapper : GenericTypeToken<Any>()
