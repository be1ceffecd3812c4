/*
 * Null-safe membership, null filtering, bounds-checked lookup, joining, reversal, single-element
 * extraction and list conversion for arrays. filterNotNull builds a new ArrayList and fills it
 * through the inline filterNotNullTo.
 */
package unnamed

fun <T> Array<out T>.contains(element: T): Boolean {
    // A null element is matched by an `== null` check on each item, while a non-null element is
    // compared with equals against each item.
    if(element == null) {
        for(item in this) {
            if(item == null) {
                return true
            }
        }
        return false
    } else {
        for(item in this) {
            if(element == item) {
                return true
            }
        }
        return false
    }
}

fun <Result : Any> Array<out Result?>.filterNotNull(): ArrayList<Result> {
    val destination = ArrayList<Result>()
    filterNotNullTo(destination)
    return destination
}

/**
 * Appends the non-null elements in array order and returns the same destination it was given, so
 * existing contents are kept.
 */
inline fun <Result : Any, Destination : MutableCollection<in Result>> Array<out Result?>.filterNotNullTo(destination: Destination): Destination {
    for(element in this) if(element != null) destination.add(element)
    return destination
}

fun <T> Array<out T>.getOrNull(index: Int): T? {
    // A negative index or one past lastIndex yields null; on an empty array lastIndex is -1, so
    // every index yields null.
    return if(index >= 0 && index <= lastIndex) this[index] else null
}

fun <T> Array<out T>.joinToString(separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "..."): String {
    val buffer = StringBuilder()
    buffer.append(prefix)
    var count = 0
    for(element in this) {
        // The separator is appended before the limit check, so [a, b, c] with limit 2 gives "a, b,
        // ..." and the truncation text follows a trailing separator.
        if(++count > 1) buffer.append(separator)
        if(limit >= 0 && count > limit) break
        buffer.append(element.toString())
    }
    if(limit >= 0 && count > limit) buffer.append(truncated)
    buffer.append(postfix)
    return buffer.toString()
}

fun CharArray.reversedArray(): CharArray {
    if(this.isEmpty()) {
        // An empty array is returned as the same instance rather than as a new copy.
        return this
    }
    else {
        val result = CharArray(this.size)
        val lastIndex = size - 1
        for(index in 0..lastIndex) {
            // Index 0 lands at lastIndex, so [x, y, z] becomes [z, y, x].
            result[lastIndex - index] = this[index]
        }
        return result
    }
}

fun CharArray.single(): Char {
    return when(size) {
        // Size 0 and sizes above 1 throw different exception types.
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> this[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

fun FloatArray.toList(): List<Float> {
    return when(size) {
        0 -> emptyList()
        1 -> listOf(this[0])
        else -> {
            val list = ArrayList<Float>(size)
            for(item in this) list.add(item)
            list
        }
    }
}
