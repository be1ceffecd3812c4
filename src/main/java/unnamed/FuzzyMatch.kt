package unnamed

/**
 * The matchers of the city search's fuzzy test. CitySearchListener runs each algorithm inline and
 * reads only the edit costs here.
 */
object FuzzyMatch {

    class EditCosts(val insertCost: Int, val deleteCost: Int, val replaceCost: Int, val swapCost: Int)

    /** Unit costs for every edit, the transposition of two adjacent characters included. */
    val damerauLevenshtein: Lazy<EditCosts> = lazy { EditCosts(1, 1, 1, 1) }

    /** A longest common subsequence allows no replace or swap: each is a delete plus an insert. */
    val longestCommonSubsequence: Lazy<EditCosts> = lazy { EditCosts(1, 1, 2, 2) }
}
