/*
 * Java-static helpers for describing objects, merging strings and null-tolerant equality, plus a
 * shared resume token and ns0's e.
 */
package unnamed

object ObjectUtils : ns0 {

    @JvmStatic
    fun appendObjectDescription(obj: Any?, result: StringBuilder) {
        if (obj == null) {
            result.append("null")
        } else {
            val simpleName = obj.javaClass.simpleName
            // An empty simpleName, as anonymous classes have, falls back to the text after the
            // last dot of the full name, so a.b.Outer$1 gives Outer$1.
            val className = if (simpleName.length <= 0) {
                val name = obj.javaClass.name
                val lastDot = name.lastIndexOf('.')
                if (lastDot > 0) name.substring(lastDot + 1) else name
            } else simpleName
            
            result.append(className)
            result.append('{')
            result.append(Integer.toHexString(System.identityHashCode(obj)))
        }
    }

    // Interleaves the characters of both strings; the first may be at most one character longer.
    @JvmStatic
    fun interleave(input: String, desired: String): String {
        // Example: "ace" with "bd" gives "abcde". Equal lengths also pass, but a longer desired or
        // an input two characters longer throws.
        val expectedLength = input.length - desired.length
        if (expectedLength < 0 || expectedLength > 1) {
            throw IllegalArgumentException("Invalid input received")
        } else {
            val result: StringBuilder = StringBuilder(desired.length + input.length)
            for (i in input.indices) {
                result.append(input[i])
                if (desired.length > i) {
                    result.append(desired[i])
                }
            }
            return result.toString()
        }
    }

    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean {
        // The same reference, both null included, gives true. A null a with a non-null b gives
        // false; otherwise a's equals decides.
        return if (a === b) true
        else if (a == null) false
        else a == b
    }

    @JvmField
    val RESUME_TOKEN = ResumeToken("RESUME_TOKEN")

    override fun e(dd: dd5): Any {
        dd.a(a44::class.java)
        return i44()
    }
}
