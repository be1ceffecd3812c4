/*
 * A shared no-argument action whose invoke does nothing when called.
 */
package unnamed

object EmptyUnitAction : LambdaBase(0), () -> Unit {
    override fun invoke() {
    }
}
