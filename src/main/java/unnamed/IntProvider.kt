/*
 * Abstract source of an int computed from a measured value, whose default value is getValue(32).
 * The companion Default is itself a provider that delegates every call to defaultProvider. It
 * serializes to SerializedForm, which resolves back to the companion.
 */
package unnamed

import java.io.Serializable

abstract class IntProvider {

    abstract fun getValue(currentMeasuredValue: Int): Int

    open val defaultValue: Int
        get() = getValue(32)

    companion object Default : IntProvider(), Serializable {
        @JvmField
        val defaultProvider: IntProvider = ProviderFactory.instance.createDefault()

        private fun writeReplace(): Any = SerializedForm

        override fun getValue(currentMeasuredValue: Int): Int = defaultProvider.getValue(currentMeasuredValue)

        override val defaultValue: Int
            get() = defaultProvider.defaultValue

        // Resolves back to the shared instance on deserialization.
        object SerializedForm : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = IntProvider
        }
    }
}
