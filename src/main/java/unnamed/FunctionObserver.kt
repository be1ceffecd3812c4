package unnamed

/**
 * Forwards each received value to [function].
 */
class FunctionObserver(val function: (Any?) -> Unit) : ValueReceiver<Any?> {
    /**
     * Equality is by instance, unlike FunctionalObserver, which compares the wrapped function.
     */
    override fun accept(t: Any?) = function.invoke(t)
}
