/*
 * An entry-set view over a BuilderMap. Reads, iteration and removals go straight to the backing
 * map, so changes show on both sides. Adding entries always throws, and the removal methods call
 * checkIsMutable on the backing map before changing anything.
 */
package unnamed

class MapEntrySet<K, V>(val backing: BuilderMap<K, V>) : AbstractEntrySet() {
    override val size: Int
        get() = backing.entryCount

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> {
        return BuilderMap.EntriesIterator<K, V>(backing)
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        return backing.containsEntry(element)
    }

    /**
     * Removes an entry only when its key is present and the stored value equals the entry's value.
     * For example, with map {a=1} and entry a=2, it returns false and a stays.
     */
    override fun removeEntry(element: Map.Entry<K, V>): Boolean {
        backing.checkIsMutable()
        val i: Int = backing.findKey(element.key)
        if (i >= 0) {
            val values = backing.valuesArray
            checkNotNull(values)
            if (values[i] == element.value) {
                backing.removeKeyAt(i)
                return true
            }
        }
        return false
    }

    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        // The check runs before delegating, so an immutable map throws even when elements is
        // empty.
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        return backing.containsAllEntries(elements)
    }
}
