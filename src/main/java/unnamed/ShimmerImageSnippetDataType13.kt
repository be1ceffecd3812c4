/*
 * Placeholder item data whose only state is its span layout config, so equality, hash and text
 * form all derive from that one value.
 */
package unnamed

class ShimmerImageSnippetDataType13 : UniversalItemData, SpanLayoutAware {
    override var spanLayoutConfig: SpanLayoutConfig? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerImageSnippetDataType13) return false

        if (spanLayoutConfig != other.spanLayoutConfig) return false

        return true
    }

    override fun getItemSpan(totalSpan: Int) = super.getItemSpan(totalSpan)

    override fun hashCode(): Int {
        // A null config hashes to 0, so two instances without configs are equal and hash alike.
        return spanLayoutConfig?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ShimmerImageSnippetDataType13(spanLayoutConfig=$spanLayoutConfig)"
    }
}
