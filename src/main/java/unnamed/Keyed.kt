/*
 * Declares items that expose a string key and bind themselves into a FieldWriter.
 */
package unnamed

interface Keyed {
    fun getKey(): String
    fun bind(writer: FieldWriter)
}
