/*
 * Set base whose size is never stored: each read of size calls computeSize again.
 */
package unnamed

import java.util.AbstractSet

abstract class AbstractCountedSet<E> protected constructor(): AbstractSet<E>() {
    final override val size: Int
        get() = computeSize()

    abstract fun computeSize(): Int
}
