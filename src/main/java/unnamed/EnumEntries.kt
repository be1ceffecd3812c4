/*
 * A read-only, serializable list over an enum's constants that finds elements by ordinal instead
 * of scanning. Element access is bounds-checked, and serialization swaps in a proxy holding the
 * array.
 */
package unnamed

import java.io.Serializable

class EnumEntries<T : Enum<T>>(@JvmField val entries: Array<T>) : ReadOnlyListBase<T>(), EnumList<T>, Serializable {

  override val size: Int
    get() = entries.size

  override fun get(index: Int): T {
    ReadOnlyListBase.checkElementIndex(index, entries.size)
    return entries[index]
  }

  // A constant belongs to this list only if it sits at its own ordinal.
  override fun contains(element: T): Boolean {
    val target = entries.getOrNull(element.ordinal)
    return target === element
  }

  override fun indexOf(element: T): Int {
    val ordinal = element.ordinal
    val target = entries.getOrNull(ordinal)
    // For example, a constant with ordinal 2 returns 2 only if entries[2] is that same instance;
    // otherwise the result is -1.
    return if (target === element) ordinal else -1
  }

  override fun lastIndexOf(element: T): Int {
    // Each ordinal maps to one slot, so the first and last index of a constant are always the
    // same.
    return indexOf(element)
  }

  private fun writeReplace(): Any {
    return EnumSerializationProxy(entries)
  }
}
