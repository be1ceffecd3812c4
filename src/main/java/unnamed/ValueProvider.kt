/*
 * Internal Job subtype that also exposes a value of type T.
 */
package unnamed

internal interface ValueProvider<T> : Job {
    val value: T
}
