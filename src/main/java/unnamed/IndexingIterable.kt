/*
 * Each iterator() call invokes the factory anew, wrapping the result as IndexedValue elements.
 */
package unnamed

class IndexingIterable<out T>(val iteratorFactory: () -> Iterator<T>) :
    Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> =
        IndexedIterator(iteratorFactory())
}
