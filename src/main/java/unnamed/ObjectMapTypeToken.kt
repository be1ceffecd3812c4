/*
 * Subclasses TypeHolder with the type argument HashMap<Any, Any>, fixing that type in a concrete
 * class.
 */
package unnamed

class ObjectMapTypeToken : TypeHolder<HashMap<Any, Any>>()
