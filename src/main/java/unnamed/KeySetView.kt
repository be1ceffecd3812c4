/*
 * Live set view over the keys of a MapBacking: size, lookups, iteration and removals go straight
 * to the backing map, so changes show on both sides. add and addAll always throw
 * UnsupportedOperationException.
 */
package unnamed

class KeySetView<E>(val backing: MapBacking<E, *>) : AbstractMutableSet<E>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun contains(element: E): Boolean {
        return backing.containsKey(element)
    }

    override fun iterator(): MutableIterator<E> {
        return MapBacking.KeyIterator(backing)
    }

    override fun add(element: E): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<E>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun remove(element: E): Boolean {
        // Checked before the lookup, so a read-only backing throws even when the element is
        // absent.
        backing.checkIsMutable()
        val i = backing.findKeyIndex(element)
        if (i < 0) {
            return false
        }
        backing.removeKeyAt(i)
        return true
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checked first so a read-only backing fails before any element is removed by the
        // inherited bulk operation.
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
