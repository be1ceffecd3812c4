/*
 * A shared one-argument function that returns true for any Int.
 */
package unnamed

object AlwaysTrueIntPredicate : ArityLambda(1), Function1<Int, Boolean> {
    override fun invoke(intValue: Int): Boolean {
        return true
    }
}
