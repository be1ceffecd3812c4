/*
 * Builds debug strings for resumers: dispatched continuations use their own toString, and any
 * other value gets its text plus its identity hash in hex.
 */
package unnamed

class DebugToStringHelper : DebugCoroutineInfo {

    companion object {
        @JvmStatic
        fun CoroutineResumer.safeToString(): String =
            if (this is DispatchedContinuation) {
                toString()
            } else {
                // If toString throws, the class name replaces the text.
                runCatching { "$this@${identityHashCode()}" }.getOrElse { "${javaClass.name}@${identityHashCode()}" }
            }

        @JvmStatic
        fun Any.identityHashCode(): String = Integer.toHexString(System.identityHashCode(this))
    }

    override fun provide(): Any? = (ScopeRegistry.localScope.get() as ScopeImpl).obtain()
}
