/*
 * Declares a single query, isSet, answered with a Boolean.
 */
package unnamed

interface StateHolder {
    fun isSet(): Boolean
}
