/*
 * Declares a closed result type whose only case is Empty.
 */
package unnamed

sealed class Outcome {
    class Empty : Outcome()
}
