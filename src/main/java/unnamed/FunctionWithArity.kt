package unnamed

/**
 * Function that exposes its arity.
 */
interface FunctionWithArity<R> : ResultCallback4<R> {

    val arity: Int
}
