/*
 * Declares an empty object with no state or behaviour.
 */
package unnamed

object Singleton
