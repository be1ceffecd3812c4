/*
 * Filters the city list shown by the fragment's adapter as the user types, and logs each query or
 * clear through the fragment's analytics tracker. A title matches in three tiers: an empty query
 * or any substring hit, then a weighted Damerau-Levenshtein distance, then a
 * longest-common-subsequence ratio. Clearing restores the full onboarding list, and a query with
 * no hits swaps the list for an empty state built from string resources.
 */
package unnamed

import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data
import com.zomato.driver.zriderob.ui.base.UiState
import com.zomato.driver.zriderob.ui.base.VSearchBar
import com.zomato.driver.zriderob.ui.videoassist.city.SelectCityV2ListFragment
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class CitySearchListener(
    val fragment: SelectCityV2ListFragment
) : VSearchBar.TextChangeListener {

    override fun onTextChanging() {}

    /**
     * Logs the clear, then shows the list again with every onboarding result, undoing any earlier
     * filter.
     */
    override fun onTextCleared() {
        fragment.analyticsTracker.trackEvent(AnalyticsEventType.SEARCH_INPUT, mapOf("event_type" to "cleared"))
        fragment.renderState(UiState.SuccessState)
        fragment.adapter?.updateItems(
            SnippetLayoutUtils.toArrayList<UniversalItemData>(fragment.onboardingData?.results)
        )
    }

    override fun onQueryChanged(text: String) {
        fragment.analyticsTracker.trackEvent(
            AnalyticsEventType.SEARCH_INPUT,
            mapOf(
                "event_value" to text
            )
        )

        // Filters the full list from the onboarding data, so each query searches every city.
        // Items without a title text are always dropped.
        val result = fragment.adapter
            ?.let { SnippetLayoutUtils.toArrayList<UniversalItemData>(fragment.onboardingData?.results) }
            ?.filterIsInstance<SnippetBodyCardType16Data>()
            ?.filter { snippet ->
                val titleText = snippet.title?.text
                if (titleText != null) {
                    val target = titleText.lowercase(Locale.ROOT)
                    val query = text.lowercase(Locale.ROOT)
                    // Both sides are lowercased with Locale.ROOT, so matching ignores case
                    // whatever the device locale. An empty query or a substring hit keeps the item
                    // at once, and only otherwise does the costlier fuzzy matching run.
                    if (query.isNotEmpty() && query != target &&
                        !target.startsWith(query, false) &&
                        !target.endsWith(query, false) &&
                        !target.contains(query, false)
                    ) {
                        val matcher = FuzzyMatch.damerauLevenshtein.value
                        // Weighted Damerau-Levenshtein distance between query and target
                        val isCloseMatch = if (query.isNotEmpty() && target.isNotEmpty()) {
                            // distances[i][j] holds the cost of turning query[0..i] into
                            // target[0..j], both ends inclusive, so the answer lands in the last
                            // cell and there is no spare row or column.
                            val distances = Array(query.length) { IntArray(target.length) }
                            // Maps each character to the latest query row where it appeared; the
                            // transposition step reads it to find a swap partner.
                            val lastRowOfChar = HashMap<Char, Int>()
                            val replaceCost = matcher.replaceCost
                            val insertCost = matcher.insertCost
                            val deleteCost = matcher.deleteCost
                            if (query[0] != target[0]) {
                                // Cell 0,0 stays 0 when the first characters match; otherwise it
                                // costs a replace, or a delete plus an insert, whichever is
                                // cheaper.
                                distances[0][0] = min(replaceCost, deleteCost + insertCost)
                            }
                            // Row 0 is recorded here because the main loop records row i only
                            // after finishing it, so lookups in row i see earlier rows only.
                            lastRowOfChar[query[0]] = 0
                            // First column compares query[0..i] with target[0] alone: extend the
                            // row above with a delete, delete all i+1 characters and insert
                            // target[0], or delete the first i and keep or replace query[i].
                            for (i in 1 until query.length) {
                                val deletion = distances[i - 1][0] + deleteCost
                                val insertion = (i + 1) * deleteCost + insertCost
                                val substitution = i * deleteCost + (if (query[i] == target[0]) 0 else replaceCost)
                                distances[i][0] = min(min(deletion, insertion), substitution)
                            }
                            // First row mirrors the first column, with the roles of insert and
                            // delete swapped.
                            for (j in 1 until target.length) {
                                val deletion = (j + 1) * insertCost + deleteCost
                                val insertion = distances[0][j - 1] + insertCost
                                val substitution = j * insertCost + (if (query[0] == target[j]) 0 else replaceCost)
                                distances[0][j] = min(min(deletion, insertion), substitution)
                            }
                            for (i in 1 until query.length) {
                                // The latest column before j where query[i] equals the target
                                // character, or -1 if there is none yet.
                                var lastMatchColumn = if (query[i] == target[0]) 0 else -1
                                for (j in 1 until target.length) {
                                    val lastMatchRow = lastRowOfChar[target[j]]
                                    val deletion = distances[i - 1][j] + deleteCost
                                    val insertion = distances[i][j - 1] + insertCost
                                    var substitution = distances[i - 1][j - 1]
                                    val nextMatchColumn: Int
                                    if (query[i] != target[j]) {
                                        substitution += replaceCost
                                        nextMatchColumn = lastMatchColumn
                                    } else {
                                        nextMatchColumn = j
                                    }
                                    // A swap needs target[j] in an earlier query row and query[i]
                                    // earlier in the target. Its cost is the cell before both
                                    // matches, plus inserts and deletes for the characters between
                                    // them, plus the swap cost. Int.MAX_VALUE keeps it out of the
                                    // min.
                                    val transposition = if (lastMatchRow != null && lastMatchColumn != -1) {
                                        val beforeSwap = if (lastMatchRow == 0 && lastMatchColumn == 0) {
                                            0
                                        } else {
                                            distances[max(0, lastMatchRow - 1)][max(0, lastMatchColumn - 1)]
                                        }
                                        (j - lastMatchColumn - 1) * insertCost +
                                            ((i - lastMatchRow - 1) * deleteCost + beforeSwap) + matcher.swapCost
                                    } else {
                                        Int.MAX_VALUE
                                    }
                                    distances[i][j] = min(min(min(deletion, insertion), substitution), transposition)
                                    lastMatchColumn = nextMatchColumn
                                }
                                lastRowOfChar[query[i]] = i
                            }
                            // The allowed distance is ceil(len/3)-1, so queries of 1 to 3
                            // characters allow 0, 4 to 6 allow 1, and 7 allows 2.
                            distances[query.length - 1][target.length - 1] <=
                                ceil(query.length.toDouble() / 3).toInt() - 1
                        } else {
                            false
                        }
                        if (!isCloseMatch) {
                            FuzzyMatch.longestCommonSubsequence.value
                            // Longest common subsequence must cover most of the query
                            val isSubsequenceMatch = if (query.length >= 3) {
                                val queryLength = query.length
                                val targetLength = target.length
                                // A standard LCS table with a spare zero row and column, so
                                // lengths[i][j] is the LCS of the first i query and first j target
                                // characters.
                                val lengths = Array(queryLength + 1) { IntArray(targetLength + 1) { 0 } }
                                for (i in 1..queryLength) {
                                    for (j in 1..targetLength) {
                                        if (query[i - 1] == target[j - 1]) {
                                            lengths[i][j] = lengths[i - 1][j - 1] + 1
                                        } else {
                                            lengths[i][j] = max(lengths[i - 1][j], lengths[i][j - 1])
                                        }
                                    }
                                }
                                // A 4-letter query needs 3 characters in order in the target, and
                                // an 8-letter one needs 6.
                                lengths[queryLength][targetLength] >= query.length * 0.75
                            } else {
                                false
                            }
                            isSubsequenceMatch
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    false
                }
            }

        // A null result, which comes from the fragment having no adapter, is treated the same as
        // no matches.
        if (result.isNullOrEmpty()) {
            val errorTitle = ResourceUtils.getString(R.string.no_area_found_title)
            val subtitle = ResourceUtils.getString(R.string.no_area_found_subtitle)
            // The subtitle resource is used as a format string with the raw query, not the
            // lowercased one, inserted.
            val title = String.format(subtitle, text)
            val errorData = UiState.Empty(R.drawable.ic_no_work_area, errorTitle, title)
            fragment.renderState(errorData)
        } else {
            fragment.renderState(UiState.SuccessState)
            fragment.adapter?.updateItems(result)
        }
    }
}
