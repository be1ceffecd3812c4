/*
 * Zero-argument function that calls owner.createValue() on every invoke and returns the result.
 */
package unnamed

class OwnerInvoker(
    val owner: ValueFactory
) : ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? = owner.createValue()
}
