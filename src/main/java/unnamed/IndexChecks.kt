/*
 * Static bound check that throws IndexOutOfBoundsException only when toIndex exceeds size, so
 * toIndex equal to size passes.
 */
package unnamed

open class IndexChecks {

    companion object {
        @JvmStatic
        fun checkRange(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }
    }
}
