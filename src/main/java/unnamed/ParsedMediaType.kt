/*
 * Holds a media type string, its primary type, and its parameters as one flat array. Names sit at
 * even indices and each value follows its name. Equality, hashing and toString use only the full
 * string, so "text/plain;charset=utf-8" and "text/plain; charset=utf-8" are unequal.
 */
package unnamed

import java.nio.charset.Charset

class ParsedMediaType(
    mediaType: String,
    parameterNamesAndValues: Array<String>,
    type: String,
    subtype: String
) {
    val mediaTypeString: String
    val primaryType: String
    val parameterNamesAndValues: Array<String>

    /**
     * The first parameter named charset, matched case-insensitively, wins. A missing charset, or a
     * name Charset.forName rejects, returns fallback. For example, charset=utf-8 gives UTF-8,
     * while charset=bogus gives fallback. The array must have even length, or a matching name in
     * the last slot reads past the end.
     */
    fun charsetOrDefault(fallback: Charset?): Charset? {
        var value: String? = null
        for (i in parameterNamesAndValues.indices step 2) {
            if (parameterNamesAndValues[i].equals("charset", ignoreCase = true)) {
                value = parameterNamesAndValues[i + 1]
                break
            }
        }
        if (value == null) {
            return fallback
        }
        return try {
            Charset.forName(value)
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ParsedMediaType) {
            if (other.mediaTypeString == mediaTypeString) {
                return true
            }
            false
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return mediaTypeString.hashCode()
    }

    override fun toString(): String {
        return mediaTypeString
    }

    companion object {
        /**
         * Returns null instead of throwing when parseMediaType rejects the string with
         * IllegalArgumentException.
         */
        fun parseOrNull(str: String): ParsedMediaType? {
            return try {
                parseMediaType(str)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    init {
        this.mediaTypeString = mediaType
        this.primaryType = type
        this.parameterNamesAndValues = parameterNamesAndValues
    }
}
