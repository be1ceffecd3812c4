/*
 * Bundles a URL builder and a C-style byte escaper with three small interface implementations. The
 * continuation ignores its input and yields a completed task holding true. The supplier reads a
 * value from SupplierHolder's instance, and the factory builds a ComponentInstance from two
 * components in a container.
 */
package unnamed

public object ByteEscapeUtils : TaskContinuation<Void, Boolean>, ValueSupplier, InstanceFactory {
    /**
     * Returns the url followed by `?` and its query, when it has one.
     */
    @JvmStatic
    fun toFullUrl(url: RequestUrl) = buildString {
        append(url.base())
        url.query()?.let {
            append("?$it")
        }
    }

    /**
     * Escapes quotes, backslashes and control bytes; other bytes outside printable ASCII become
     * three-digit octal escapes.
     */
    @JvmStatic
    public fun escapeBytes(bytes: ImmutableBytes): String {
        // The size is only a starting capacity, because escapes can take up to four characters per
        // byte.
        val res = StringBuilder(bytes.size())
        for (i in 0 until bytes.size()) {
            val c = bytes.byteAt(i).toInt()
            when (c) {
                '"'.code -> res.append("\\\"")
                '\''.code -> res.append("\\\'")
                '\\'.code -> res.append("\\\\")
                '\u0007'.code -> res.append("\\a")
                '\u0008'.code -> res.append("\\b")
                '\t'.code -> res.append("\\t")
                '\n'.code -> res.append("\\n")
                '\u000b'.code -> res.append("\\v")
                '\u000c'.code -> res.append("\\f")
                '\r'.code -> res.append("\\r")
                in 0x20..0x7E -> res.append(c.toChar())
                else -> {
                    // The masks keep only the low eight bits, so -128 (0x80) still prints as \200:
                    // digits 2, 0 and 0.
                    res.append('\\')
                    res.append('0' + ((c ushr 6) and 3))
                    res.append('0' + ((c ushr 3) and 7))
                    res.append('0' + (c and 7))
                }
            }
        }
        return res.toString()
    }

    override fun then(result: Void?): Task<Boolean> {
        return TaskFactory.forResult(true)
    }

    override fun supply(): Any? {
        // Throws ClassCastException if the held instance is not a ValueHolder.
        return (SupplierHolder.instance.get() as ValueHolder).value()
    }

    override fun create(container: DependencyContainer): Any {
        return ComponentInstance(
            container.get(PrimaryComponent::class.java),
            container.get(SecondaryComponent::class.java)
        )
    }
}
