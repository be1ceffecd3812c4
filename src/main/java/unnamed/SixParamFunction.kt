/*
 * Declares no members of its own and only extends ResultCallback4 with result type R.
 */
package unnamed

interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> : ResultCallback4<R>
