/*
 * Wraps a function as a ValueReceiver whose equality and hash follow the wrapped function.
 */
package unnamed

class FunctionalObserver(val function: (Any?) -> Unit) : ValueReceiver<Any?>, FunctionHolder {
    override fun accept(t: Any?) = function.invoke(t)
    override fun asFunction(): (Any?) -> Unit = function

    /**
     * Matches any ValueReceiver that is also a FunctionHolder holding an equal function.
     */
    override fun equals(other: Any?) = (other is ValueReceiver<*>) && (other is FunctionHolder) && (function == other.asFunction())

    override fun hashCode(): Int = function.hashCode()
}
