/*
 * A single shared zero-argument function object whose invoke does nothing.
 */
package unnamed


public object UnitFunction : ArityLambda(0), Function0<Unit> {


	override public fun invoke() {}

}
