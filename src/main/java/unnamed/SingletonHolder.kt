/*
 * An empty object with no members, state or behaviour of its own.
 */
package unnamed

object SingletonHolder
