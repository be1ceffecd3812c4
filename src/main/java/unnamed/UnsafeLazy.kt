package unnamed

import java.io.Serializable

/**
 * No locking is used, so concurrent first reads may each run the initializer.
 */
class UnsafeLazy<T>(
    initializer: () -> T
) : LazyValue<T>, Serializable {

    @JvmField
    var initializer: (() -> T)? = initializer
    @JvmField
    var value: Any? = UninitializedValue.instance

    /**
     * Serializes as an already-computed value, which forces initialization first.
     */
    private fun writeReplace(): Any {
        return InitializedLazyValue(getValue())
    }

    override fun isInitialized(): Boolean {
        return value !== UninitializedValue.instance
    }

    override fun getValue(): T {
        if (value === UninitializedValue.instance) {
            val init = initializer!!
            value = init()
            // Dropping the initializer releases whatever it captured once the value is stored.
            initializer = null
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun toString(): String {
        return if (isInitialized()) getValue().toString() else "Lazy value not initialized yet."
    }
}
