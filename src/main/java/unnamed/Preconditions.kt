/*
 * Argument, state and index checks that throw standard exceptions. Index messages are built by
 * badPositionIndexes or LenientFormatter, and badPositionIndexes can itself throw when size is
 * negative.
 */
package unnamed

import android.os.Looper

public object Preconditions {
    /**
     * Throws unless called on the main (UI) thread.
     */
    public fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }

    /**
     * A position may equal size, one past the last element, so for size 3 the valid range is 0..3
     * and 4 throws.
     */
    public fun checkPositionIndex(index: Int, size: Int) {
        if (index<0||index>size) {
            throw IndexOutOfBoundsException(badPositionIndexes(index, size, "index"))
        }
    }

    /**
     * Builds the message rather than throwing it. A negative index is reported before size is
     * checked, so (-1, -5) returns a message, while (2, -5) throws IllegalArgumentException.
     */
    public fun badPositionIndexes(index: Int, size: Int, desc: String): String {
        val s: String= "%s (%s) must not be negative"
        if (index<0) {
            return LenientFormatter.format(s, desc, index)
        }
        if (size<0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return LenientFormatter.format(
            "%s (%s) must not be greater than size (%s)",
            desc,
            index,
            size
        )
    }

    /**
     * Element indexes must be strictly below size. For size 3 index 3 gives
     * IndexOutOfBoundsException, index 0 with size -1 gives IllegalArgumentException, and any
     * negative index gives IndexOutOfBoundsException.
     */
    public fun checkElementIndex(index: Int, size: Int) {
        if (index>=0&&index<size) {
        } else {
            var s: String
            if (index>=0) {
                if (size<0) {
                } else {
                    s= LenientFormatter.format(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                    throw IndexOutOfBoundsException(s)
                }
                s= "negative size: $size"
                throw IllegalArgumentException(s)
            }
            s= "%s (%s) must not be negative"
            s= LenientFormatter.format(s, "index", index)
            throw IndexOutOfBoundsException(s)
        }
    }

    public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // The message reports the first failing bound, checking start before end. Start 2, end 1,
        // size 5 passes both bound checks, so it reports end below start.
        if (start<0||end<start||end>size) throw IndexOutOfBoundsException(
            if (start<0||start>size) {
                badPositionIndexes(start, size, "start index")
            } else if (end<0||end>size) {
                badPositionIndexes(end, size, "end index")
            } else {
                LenientFormatter.format(
                    "end index (%s) must not be less than start index (%s)",
                    end,
                    start
                )
            }
        )
    }

    public fun checkState(b: Boolean, errorMessage: String?) {
        if (!b) throw IllegalStateException(errorMessage)
    }

    /**
     * Returns Unit rather than the reference, so callers get no non-null value back.
     */
    public fun checkNotNull(reference: Any?, errorMessage: String?): Unit {
        if (reference==null) {
            throw NullPointerException(errorMessage)
        }
    }

    public fun checkArgument(b: Boolean): Unit {
        if (!b) {
            throw IllegalArgumentException()
        }
    }

    /**
     * The template is formatted with the single Long argument only when the check fails.
     */
    public fun checkArgument(errorMessage: String, errorMessageArg: Long, b: Boolean): Unit {
        if (!b) {
            throw IllegalArgumentException(LenientFormatter.format(errorMessage, errorMessageArg))
        }
    }
}
