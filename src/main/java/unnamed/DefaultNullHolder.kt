/*
 * Single shared BaseHolder<Any> instance that adds no members of its own.
 */
package unnamed

object DefaultNullHolder : BaseHolder<Any>()
