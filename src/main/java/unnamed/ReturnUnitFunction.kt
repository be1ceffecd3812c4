/*
 * A shared zero-argument function object that does nothing and returns Unit.
 */
package unnamed

object ReturnUnitFunction : ArityFunction<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
