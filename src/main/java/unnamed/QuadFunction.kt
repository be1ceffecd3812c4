package unnamed

/**
 * Four-argument function returning R, usable wherever a Function<R> is expected.
 */
interface QuadFunction<P1, P2, P3, P4, R> : Function<R> {
    fun apply(p1: P1, p2: P2, p3: P3, p4: P4): R
}
