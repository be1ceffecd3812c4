/*
 * Byte helpers that walk a chain of rm5 segments, each read through its a (data), b (position), c
 * (limit) and f (next) fields, in the way these routines use them. selectFromBuffer moves through
 * the segment list and a trie of ints from options at the same time, and hops to f whenever a
 * segment runs out. A return to the head segment is how it detects that the buffer is used up.
 * readLineFromBuffer decides whether a line ended with a bare '\n' or with "\r\n".
 * segmentRangeEquals checks a byte array against data that may span several segments.
 */
package unnamed

import java.io.EOFException

object BufferUtils {

    @JvmField
    val HEX_DIGITS =
        "0123456789abcdef".toByteArray()

    @JvmStatic
    fun segmentRangeEquals(segment: rm5, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var segment = segment
        var segmentPos1 = segmentPos
        var segmentLimit: Int = segment.c
        var segmentData: ByteArray = segment.a

        for (i in 1 until bytesLimit) {
            if (segmentPos1 == segmentLimit) {

                segment = segment.f!!
                segmentData = segment.a
                segmentPos1 = segment.b
                segmentLimit = segment.c
            }
            if (segmentData[segmentPos1] != bytes[i]) return false
            segmentPos1++

        }
        return true
    }

    @JvmStatic
    @Throws(EOFException::class)
    fun c60.readLineFromBuffer(newline: Long): String =
        if (newline > 0 && h(newline - 1) == '\r'.code.toByte()) {
            u(newline - 1L).also { skip(2L) }
        } else {
            u(newline).also { skip(1L) }
        }

    @JvmStatic
    fun c60.selectFromBuffer(options: po4, selectTruncated: Boolean): Int {
        // An empty buffer cannot match anything, so the result is -2 when truncation is being
        // reported and -1 otherwise.
        val s = a ?: return if (selectTruncated) -2 else -1
        var head: rm5 = s
        var data: ByteArray = head.a
        var pos: Int = head.b
        var limit: Int = head.c
        val trie = options.c

        var segment: rm5? = head
        var segmentData = data
        var segmentPos = pos
        var segmentLimit = limit
        var triePos = 0

        var prefixIndex: Int = -1

        // Each trie node starts with two ints: trieChar, then the option index for the prefix
        // matched so far, or -1. A negative trieChar means scan exactly -trieChar literal bytes,
        // so -3 compares the next 3 ints. A positive trieChar lists that many candidate bytes,
        // followed by the same number of next steps, so with 2 candidates a match at triePos + 1
        // reads its step at triePos + 3. A step of 0 or more is the answer, and a negative step
        // means continue at trie position -step.
        outer@ while (true) {
            val trieChar: Int = trie[triePos++]
            val scanByteCount: Int = trie[triePos++]
            if (scanByteCount != -1) {
                prefixIndex = scanByteCount
            }

            if (segment == null) {
                break
            }

            // A negative entry is a scan of consecutive bytes, otherwise a select between choices
            var nextStep = 0
            if (trieChar < 0) {
                val trieLimit = triePos + trieChar * -1
                while (true) {
                    val b: Int = segmentData[segmentPos++].toInt() and 0xff
                    if (b != trie[triePos++]) return prefixIndex

                    val reachedLimit = triePos == trieLimit

                    if (segmentPos == segmentLimit) {
                        segment = segment!!.f!!
                        segmentPos = segment.b
                        segmentLimit = segment.c
                        segmentData = segment.a
                        if (segment === head) {
                            // The buffer ran out partway through a literal scan, so the input is
                            // truncated.
                            if (!reachedLimit) break@outer

                            segment = null
                        }
                    }

                    if (reachedLimit) {
                        nextStep = trie[triePos]
                        break
                    }
                }
            } else {
                val b: Int = segmentData[segmentPos++].toInt() and 0xff

                val trieLimit = triePos + trieChar
                while (true) {
                    if (triePos == trieLimit) return prefixIndex
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + trieChar]

                        if (segmentPos == segmentLimit) {
                            segment = segment!!.f!!
                            segmentPos = segment.b
                            segmentLimit = segment.c
                            segmentData = segment.a
                            if (segment === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            if (nextStep >= 0) {
                return nextStep
            }
            triePos = -nextStep
        }

        // The loop only gets here when the data ran out before the trie finished.
        return if (selectTruncated) {
            -2
        } else {
            prefixIndex
        }
    }
}
