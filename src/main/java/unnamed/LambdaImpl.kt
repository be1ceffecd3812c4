/*
 * Continuation-based function base that stores a fixed arity; toString goes through LambdaRenderer
 * only when completion is null and otherwise uses the superclass form.
 */
package unnamed

abstract class LambdaImpl(arity: Int, completion: CoroutineResumer<Any?>?) :
    ContextualContinuation(completion), FunctionWithArity<Any?> {
    final override val arity: Int

    init {
        this.arity = arity
    }

    final override fun toString(): String {
        if (completion == null) {
            return LambdaRenderer.renderLambdaToString(this)
        }
        return super.toString()
    }
}
