/*
 * Holds a Serializable cast unchecked to T, plus an isSet flag that starts false.
 */
package unnamed

import java.io.Serializable

class NullableHolder<T>(value: Serializable?) {
    val value: T? = value as T?
    var isSet: Boolean = false
}
