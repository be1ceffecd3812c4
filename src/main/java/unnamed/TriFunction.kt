/*
 * Three-argument functional interface, usable from lambdas, that is also a ResultFunction of R.
 */
package unnamed

fun interface TriFunction<P1, P2, P3, R> : ResultFunction<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
