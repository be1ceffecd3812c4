package unnamed

public fun <T> setOf(vararg elements: T): Set<T> {
    // LinkedHashSet keeps first-occurrence order and drops later duplicates.
    return elements.toCollection(LinkedHashSet<T>(rt3.a(elements.size)))
}
