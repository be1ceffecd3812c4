/*
 * Declares seven type parameters, but only R is passed on to ResultCallback4.
 */
package unnamed

interface SevenArgFunction<P1, P2, P3, P4, P5, P6, P7, R> : ResultCallback4<R>
