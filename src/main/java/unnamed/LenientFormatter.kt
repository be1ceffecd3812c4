package unnamed

import java.util.logging.Level
import java.util.logging.Logger

/**
 * "%s" formatting that never throws: arguments whose toString() fails are replaced by an error
 * marker.
 */
object LenientFormatter : KeyedItem {

    /**
     * Returns the string created by substituting `args` into the "%s" placeholders of `template`.
     * Arguments left over are appended in square brackets. Each element of `args` is replaced in
     * place by its string form.
     */
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        // convert the arguments to strings in place
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Same shape as Object.toString(), class name, "@" and identity hash in hex,
                    // so the failing toString() is not called again.
                    val objectToString =
                        arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }
        }

        // start substituting the arguments into the '%s' placeholders
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            // Only as many placeholders as there are arguments are filled; extra "%s" stay in the
            // text as they are.
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i])
            // Skips the two characters of "%s".
            templateStart = placeholderStart + 2
            i++
        }
        // Example: format("a%sb%s", 1) gives "a1b%s", and format("x%s", 1, 2) gives "x1 [2]".
        builder.append(template, templateStart, template.length)
        
        // if we run out of placeholders, append the extra args in square braces
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * The key is this object's canonical class name.
     */
    override fun getKey(): String? {
        return LenientFormatter::class.java.canonicalName
    }
}
