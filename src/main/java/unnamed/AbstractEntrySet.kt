/*
 * Entry-set base whose contains and remove accept only Map.Entry values and route them to
 * containsEntry and the overridable removeEntry.
 */
package unnamed

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : MutableSetBase<E>() {

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    final override fun contains(element: E): Boolean {
        // Non-entries can still arrive through erased generic calls from Java; they are reported
        // as absent.
        if (element !is Map.Entry<*, *>) return false
        @Suppress("UNCHECKED_CAST")
        return containsEntry(element as Map.Entry<K, V>)
    }

    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean = super.remove(entry as E)

    final override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return removeEntry(element)
    }
}
