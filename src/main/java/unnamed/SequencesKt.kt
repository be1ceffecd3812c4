/*
 * Extension helpers that either wrap sequences in lazy skipping, transforming and filtering
 * wrappers, or drain them eagerly into a list or a single first value.
 */
package unnamed

fun <T> Sequence<T>.drop(n: Int): Sequence<T> {
    // Negative counts throw IllegalArgumentException, and a count of zero returns the same
    // sequence without wrapping it.
    require(n >= 0) { "Requested element count $n is less than zero." }
    return when {
        n == 0 -> this
        this is SizedSequence<T> -> this.drop(n)
        else -> DropSequence(this, n)
    }
}
fun ElementSequence.firstElement(): Any? {
    val defaultValue = FirstElementFallback()
    val iterator = this.iterator() as ElementIterator
    return if (iterator.hasNext()) iterator.next() else defaultValue.invoke(0)
}
// Transformed values that are null are filtered out
fun <T: Any?> Sequence<*>.mapNotNull(transform: (Any?) -> T?) = FilteringSequence(TransformingSequence(this, transform), IsNotNullPredicate.INSTANCE)
fun <T> Sequence<T>.toList(): List<T> {
    val iterator = this.iterator()
    if (!iterator.hasNext()) return emptyList()
    val first = iterator.next()
    // A single element is returned as a singleton list, so no ArrayList is created.
    if (!iterator.hasNext()) return first.toSingletonList<T>()
    val destination = java.util.ArrayList<T>()
    destination.add(first)
    // The loop holds one element back, so the last element is added after hasNext turns false; for
    // a, b, c the loop adds b and the final add appends c.
    var next = iterator.next()
    while (iterator.hasNext()) {
        destination.add(next)
        next = iterator.next()
    }
    destination.add(next)
    return destination
}
