package unnamed

import kotlin.jvm.functions.Function0

/**
 * Shared no-argument callback that does nothing.
 */
public object UnitFunction : ArityLambda(0), Function0<Unit> {


	override public fun invoke() {}

}
