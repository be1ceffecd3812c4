/*
 * Eleven-argument function type that adds no members to ResultCallback4 over its result type R.
 */
package unnamed

interface FunctionWithElevenArgs<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, R> :
    ResultCallback4<R>
