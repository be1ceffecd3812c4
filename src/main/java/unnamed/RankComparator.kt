/*
 * Compares elements by canonicalPath; each element must be a FileEntryMetadata, or the cast
 * throws.
 */
package unnamed

class RankComparator<T>() : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        return compareNullsFirst((lhs as FileEntryMetadata).canonicalPath, (rhs as FileEntryMetadata).canonicalPath)
    }
}
