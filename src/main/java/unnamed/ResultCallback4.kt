/*
 * Declares an empty generic interface with one type parameter, R.
 */
package unnamed

interface ResultCallback4<R>
