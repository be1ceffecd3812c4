/*
 * Yields the current value held by scope, converted to an Int.
 */
package unnamed

object ConditionValueProvider : ValueProvider<Int> {
    val conditionFalse = ResumeToken("CONDITION_FALSE")

    override fun provide(): Int {
        return (scope.get() as ScopeImpl).current().toInt()
    }
}
