/*
 * Continuation base with a fixed arity of two; when there is no completion, toString goes through
 * LambdaRenderer instead of the superclass.
 */
package unnamed

abstract class LambdaBase(completion: SuspendContinuation<Any?>?) :
    RestrictedSuspensionContinuation(completion), FunctionWithArity<Any?> {

    final override val arity: Int = 2

    final override fun toString(): String {
        if (completion == null) {
            return LambdaRenderer.renderLambdaToString(this)
        }
        return super.toString()
    }
}
