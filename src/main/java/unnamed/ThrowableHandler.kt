/*
 * Error callback that ignores the throwable and lets its owner handle the error.
 */
package unnamed

import kotlin.Unit

class ThrowableHandler(val owner: ErrorOwner) : ArityLambda(arity = 1), Function1<Throwable, Unit> {
    override operator fun invoke(throwable: Throwable) {
        owner.handleError()
    }
}
