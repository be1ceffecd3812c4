/*
 * Declares a closeable writer of typed values, each tagged with an Int fieldType; the argument
 * order differs between methods.
 */
package unnamed

import java.io.Closeable

interface FieldWriter: Closeable {

    fun writeString(fieldType: Int, stringValue: String)

    fun writeDouble(doubleValue: Double, fieldType: Int)

    fun writeInt(fieldType: Int)

    fun writeLong(fieldType: Int, longValue: Long)

    fun writeBytes(src: ByteArray, fieldType: Int)
}
