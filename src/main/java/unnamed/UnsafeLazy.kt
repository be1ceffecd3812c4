/*
 * Lazy holder that runs its initializer on the first read of value, caches the result, and then
 * drops the initializer. There is no locking, so concurrent first reads may each run it.
 */
package unnamed

import java.io.Serializable

class UnsafeLazy<T>(
    initializer: () -> T
) : Lazy<T>, Serializable {

    @JvmField
    var initializer: (() -> T)? = initializer
    private var _value: Any? = UNINITIALIZED_VALUE

    /**
     * Serialization writes an InitializedLazyImpl built from value, so serializing forces
     * initialization first.
     */
    private fun writeReplace(): Any {
        return InitializedLazyImpl(value)
    }

    override fun isInitialized(): Boolean {
        return _value !== UNINITIALIZED_VALUE
    }

    override val value: T get() {
        if (_value === UNINITIALIZED_VALUE) {
            // If init throws, _value stays uninitialized and the initializer is kept, so the next
            // read tries again.
            val init = initializer!!
            _value = init()
            initializer = null
        }
        @Suppress("UNCHECKED_CAST")
        return _value as T
    }

    override fun toString(): String {
        // isInitialized is checked first, so printing an uninitialized holder does not trigger
        // initialization.
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }
}
