package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Gson's JsonElement under its reader-given name, with the short member names that the sources
 * call; each hands on to the wrapped Gson element.
 */
open class cf3(@JvmField val element: JsonElement) {

    /** The element as a JSON object (Gson's getAsJsonObject). */
    fun k(): ff3 = ff3(element.asJsonObject)

    /** The element as a string (Gson's getAsString). */
    fun m(): String = element.asString

    /** The element as a float (Gson's getAsFloat). */
    fun e(): Float = element.asFloat

    override fun equals(other: Any?): Boolean = other is cf3 && other.element == element

    override fun hashCode(): Int = element.hashCode()

    override fun toString(): String = element.toString()

    companion object {
        /** Wraps a Gson element; a JSON object comes back as [ff3]. */
        @JvmStatic
        fun of(element: JsonElement?): cf3? = when (element) {
            null -> null
            is JsonObject -> ff3(element)
            else -> cf3(element)
        }
    }
}
