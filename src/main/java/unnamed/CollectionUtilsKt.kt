/*
 * Null-tolerant helpers: a bounds-checked list lookup, a null-or-empty test, and a null-to-empty
 * string conversion.
 */
package unnamed

import android.text.TextUtils

fun <T> getOrNull(i: Int, list: List<T>?): T? = if (list != null && i in 0..<list.size) list[i] else null

fun <T> List<T>?.isNullOrEmpty(): Boolean {
    return this?.isEmpty() != false
}

fun nullToEmpty(s: String?): String {
    return if (TextUtils.isEmpty(s)) "" else s!!
}
