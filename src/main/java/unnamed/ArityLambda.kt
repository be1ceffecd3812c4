/*
 * Serializable function base that stores its arity and renders itself through LambdaRenderer.
 */
package unnamed

import java.io.Serializable

abstract class ArityLambda(override val arity: Int): FunctionWithArity<Any?>, Serializable {
    override fun toString(): String {
        return LambdaRenderer.render(this)
    }
}
