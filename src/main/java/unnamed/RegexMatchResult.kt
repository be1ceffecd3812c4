/*
 * Adapts a java.util.regex Matcher positioned on a match to Kotlin's MatchResult, reading range,
 * value and groups from the matcher on demand. Group values are built once and cached, with
 * unmatched groups as empty strings, while groups gives null for them. next builds a fresh matcher
 * over the same input, so each earlier result keeps its own matcher state.
 */
package unnamed

import java.util.regex.Matcher
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchResult

class RegexMatchResult(val matcher: Matcher, private val input: CharSequence) : MatchResult {
    private var groupValuesCache: List<String>? = null

    /**
     * The matcher's end is exclusive, so a match from 2 to end 5 gives the range 2..4, and an
     * empty match at 3 gives the empty range 3..2.
     */
    override val range: IntRange
        get() = matcher.start()..(matcher.end() - 1)

    override val value: String
        get() = matcher.group()

    override val groupValues: List<String>
        get() = groupValuesCache
            ?: List(matcher.groupCount() + 1) { matcher.group(it) ?: "" }.also { groupValuesCache = it }

    override val groups: MatchGroupCollection =
        object : AbstractCollection<MatchGroup?>(), MatchGroupCollection {
            override val size: Int get() = matcher.groupCount() + 1

            override fun isEmpty(): Boolean = false

            override fun get(index: Int): MatchGroup? {
                return groupAt(index)
            }

            private fun groupAt(index: Int): MatchGroup? {
                val range = matcher.start(index) until matcher.end(index)
                // An unmatched group has start -1, which marks it as absent.
                return if (range.first >= 0) {
                    MatchGroup(matcher.group(index), range)
                } else {
                    null
                }
            }

            override fun iterator(): Iterator<MatchGroup?> = indices.asSequence().map { groupAt(it) }.iterator()
        }

    override fun next(): MatchResult? {
        // An empty match advances by one character so the search does not stall
        val nextStart = if (matcher.end() == matcher.start()) matcher.end() + 1 else matcher.end()
        if (nextStart > input.length) return null
        val nextMatcher = matcher.pattern().matcher(input)
        return if (nextMatcher.find(nextStart)) RegexMatchResult(nextMatcher, input) else null
    }
}
