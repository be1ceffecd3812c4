/*
 * Singleton Int predicate that returns true for every argument.
 */
package unnamed

object TrueIntFunction : ArityLambda(1), Function1<Int, Boolean> {
   override operator fun invoke(value: Int) = true
}
