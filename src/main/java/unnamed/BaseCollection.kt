/*
 * Abstract collection base that makes each subclass supply size as an abstract property.
 */
package unnamed

import java.util.AbstractCollection

abstract class BaseCollection<E> : AbstractCollection<E>() {
    abstract override val size: Int
}
