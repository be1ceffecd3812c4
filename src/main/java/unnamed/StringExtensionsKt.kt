/*
 * String and CharSequence helpers that clamp or return null at the edges. The exceptions are
 * first(), which throws on empty input, and take and takeLast, which reject negative counts.
 */
package unnamed

import java.util.NoSuchElementException

fun String.takeLast(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // Keeps the last n characters: "abcde" with n = 2 gives "de".
    return substring((length - n).coerceAtLeast(0))
}

fun String.take(n: Int): String {
    require(n >= 0) { "Requested character count $n is less than zero." }
    // A count past the end is clamped: "abc".take(5) gives "abc".
    return substring(0, n.coerceAtMost(length))
}

fun CharSequence.getOrNull(index: Int): Char? {
    // A negative index or one past lastIndex gives null rather than throwing.
    return if (index >= 0 && index <= lastIndex) get(index) else null
}

fun CharSequence.first(): Char {
    if (isEmpty()) throw NoSuchElementException("Char sequence is empty.")
    return this[0]
}

/**
 * Unlike first(), an empty sequence gives null here.
 */
fun CharSequence.last(): Char? {
    return if (isEmpty()) null else this[lastIndex]
}
