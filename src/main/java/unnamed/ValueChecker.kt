/*
 * Declares a suspending check of a string whose Boolean result may be null.
 */
package unnamed

interface ValueChecker {
    suspend fun check(value: String): Boolean?
}
