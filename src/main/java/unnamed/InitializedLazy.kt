/*
 * Holds a value given at construction; toString shows that value's string form.
 */
package unnamed

import java.io.Serializable

class InitializedLazy<T>(override val value: T) : vi3<T>, Serializable {
    override fun a(): Boolean = throw NullPointerException()
    override fun toString(): String = value.toString()
}
