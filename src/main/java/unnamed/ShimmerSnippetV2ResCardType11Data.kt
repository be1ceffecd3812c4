/*
 * Loading-placeholder item data for a span-aware list. It carries a loading flag and a span layout
 * config, exposes the config through spanLayoutConfig, and leaves its span width to the shared
 * span helper. Equality and hash compare both fields by value.
 */
package unnamed

class ShimmerSnippetV2ResCardType11Data : UniversalItemData, SpanLayoutAware {
    val isLoading: Boolean? = null
    var spanConfig: SpanLayoutConfig? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerSnippetV2ResCardType11Data) return false

        if (isLoading != other.isLoading) return false
        if (spanConfig != other.spanConfig) return false

        return true
    }

    /**
     * The span for the given column count comes from SpanLayoutAware's helper, applied to this
     * item.
     */
    override fun getItemSpan(spanCount: Int): Int = SpanLayoutAware.SpanLayoutHelper.applySpanDivisor(this, spanCount)

    override var spanLayoutConfig: SpanLayoutConfig?
        get() = spanConfig
        set(layoutConfig) {
            spanConfig = layoutConfig
        }

    /**
     * Agrees with equals: both fields feed the hash, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = isLoading?.hashCode() ?: 0
        result = 31 * result + (spanConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ShimmerSnippetV2ResCardType11(isLoading=$isLoading, spanLayoutConfig=$spanConfig)"
}
