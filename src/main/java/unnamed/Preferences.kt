/*
 * Abstract preference store that is read one typed key at a time or all at once as a map.
 */
package unnamed

abstract class Preferences {

    public abstract operator fun <T> get(key: Key<T>): T?

    public abstract fun asMap(): Map<Key<*>, Any>

    class Key<T>(val name: String) {

        override fun equals(other: Any?): Boolean {
            // The type parameter is ignored: Key<Int>("a") equals Key<String>("a").
            return other is Key<*> && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return name
        }
    }

    class Builder<T>
}
