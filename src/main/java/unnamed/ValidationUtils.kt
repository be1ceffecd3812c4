/*
 * Shared helpers: closing without hiding an earlier error, null-tolerant equality, entry and index
 * checks, and building a US-locale SimpleDateFormat from DateFormat style constants.
 */
package unnamed

import java.io.Closeable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * With a pending error, a failure in close() is attached as suppressed so the first error stays
 * primary. With no error, a close failure propagates.
 */
inline fun Closeable?.closeWithSuppressed(e: Throwable?) {
    when {
        this == null -> return
        e == null -> this.close()
        else -> {
            try {
                this.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
        }
    }
}

/**
 * The identity check also covers two nulls, and == handles value equality.
 */
inline fun Any?.equalOrBothNull(other: Any?): Boolean {
    return this === other || this == other
}

@JvmField
val keyHelper = k9b()
@JvmField
val valueHelper = bab()

/**
 * The key is checked first, so when both are null the message names the key.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    when {
        key == null -> {
            throw NullPointerException("null key in entry: null=$value")
        }
        value == null -> {
            throw NullPointerException("null value in entry: $key=null")
        }
    }
}

@Suppress("NOTHING_TO_INLINE")
inline fun checkNotNegative(index: Int, name: String) {
    if (index < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $index")
    }
}

/**
 * Any style outside the four DateFormat constants throws. Example: (SHORT, SHORT) gives M/d/yy
 * h:mm a, and FULL and LONG share one time pattern.
 */
fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    val pattern = buildString {
        append(when (dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        })
        append(" ")
        append(when (timeStyle) {
            DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
            DateFormat.MEDIUM -> "h:mm:ss a"
            DateFormat.SHORT -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        })
    }
    return SimpleDateFormat(pattern, Locale.US)
}

class FlagValueSupplier : xy9 {
    override fun b(): Any? {
        return (jvb.b.get() as gvb).l()
    }
}
