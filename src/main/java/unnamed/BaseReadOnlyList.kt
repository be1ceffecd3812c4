/*
 * Backs a java.util.AbstractList with an elementCount hook, which size calls on every access.
 */
package unnamed

abstract class BaseReadOnlyList<E> : java.util.AbstractList<E>(), MutableList<E> {

    abstract fun elementCount(): Int

    abstract fun elementAt(index: Int): E

    final override val size: Int
        get() = elementCount()

    final override fun removeAt(index: Int): E {
        return elementAt(index)
    }
}
