/*
 * On Java deserialization, readResolve replaces the proxy with InstantAppDetector.entriesOf
 * applied to the constants of the enum class taken from the array's component type.
 */
package unnamed

import java.io.Serializable

class EnumSerializationProxy<E : Enum<E>>(entries: Array<E>) :
    Serializable
{
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        val enumConstants: Array<E> = enumClass.enumConstants
        return InstantAppDetector.entriesOf(enumConstants)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
