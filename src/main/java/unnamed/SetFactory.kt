/*
 * Builds an insertion-ordered set; later duplicates of an element are dropped.
 */
package unnamed

public fun <T> setOf(vararg elements: T): Set<T> {
    return elements.toCollection(LinkedHashSet<T>(MapCapacity.forExpectedSize(elements.size)))
}
