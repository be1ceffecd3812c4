/*
 * Turns a BufferedReader into a lazy Sequence of lines, reading one line ahead in hasNext and
 * handing it out in next; every iterator shares the same reader, so a second pass continues where
 * the first stopped.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineSequence(private val reader: BufferedReader) : Sequence<String> {

    override fun iterator(): Iterator<String> = object : Iterator<String> {
        var nextValue: String? = null
        var done = false

        override fun hasNext(): Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                // done stops any further readLine calls once end of stream is seen.
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext())
                throw NoSuchElementException()
            val answer = nextValue
            nextValue = null
            return answer!!
        }
    }

}
