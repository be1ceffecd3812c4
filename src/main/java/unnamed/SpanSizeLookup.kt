/*
 * Contract for anything that reports one span size and takes no arguments.
 */
package unnamed

interface SpanSizeLookup {
    fun getSpanSize(): Int
}
