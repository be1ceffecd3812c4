package unnamed

object FalsePredicate : ToBooleanLambda(1), (Int) -> Boolean {
    /**
     * Rejects every value; the argument is ignored.
     */
    override fun invoke(value: Int): Boolean {
        return false
    }
}
