/*
 * A one-argument Int predicate that returns false for every value.
 */
package unnamed

object FalsePredicate : ArityLambda(1), (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return false
    }
}
