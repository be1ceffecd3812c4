/*
 * Static helpers callable from Java: a list view over an array, copies between object or byte
 * arrays using a start and an exclusive end index, filling a whole array with one marker, and a
 * byte range copy that runs a range check first.
 */
package unnamed

import java.util.Arrays

object ArrayUtils2 : ArrayUtilsBase() {

    @JvmStatic
    fun <T> asList2(os: Array<T>): List<T> {
        return os.asList()
    }

    @JvmStatic
    fun copyObjects(
        destinationOffset: Int,
        startIndex: Int,
        source: Array<Any>,
        endIndex: Int,
        destination: Array<Any>
    ) {
        // The count is endIndex - startIndex, so endIndex is exclusive; for example, start 2 and
        // end 5 copy three elements to destinationOffset onward.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }

    @JvmStatic
    fun copyBytes(
        destinationOffset: Int,
        startIndex: Int,
        endIndex: Int,
        source: ByteArray,
        destination: ByteArray
    ) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex)
    }

    @JvmStatic
    fun fillArray(array: Array<Any?>, value: SlotMarker?) {
        Arrays.fill(array, 0, array.size, value)
    }

    @JvmStatic
    fun copyOfRangeBytes(fromIndex: Int, toIndex: Int, source: ByteArray): ByteArray {
        IndexChecks.checkRange(toIndex, source.size)
        return Arrays.copyOfRange(source, fromIndex, toIndex)
    }
}
