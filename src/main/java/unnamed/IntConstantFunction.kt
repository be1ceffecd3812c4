/*
 * A one-argument function that ignores its Number input and always returns value.
 */
package unnamed

class IntConstantFunction(val value: Int) : ArityLambda(1), Function1<Number, Int> {
    override fun invoke(p1: Number): Int {
        p1.toInt()
        return value
    }
}
