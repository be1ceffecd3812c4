/*
 * Concrete TypeHolder fixed to Any, adding no members of its own.
 */
package unnamed

class ObjectHolder3 : TypeHolder<Any>()
