package unnamed

import com.calvizo.storeob.R

/**
 * Spacing decoration for the items of an adapter.
 */
class ColumnSpacingDecoration(
    spanCount: Int,
    adapter: LoadMoreAdapter
) : SpacingOffsetProvider(
    betweenSpacing = SnippetSpacingProvider3(spanCount, adapter),
    shouldApplyOffset = SeparatorVisibilityPredicate(adapter),
    edgeOffsetPredicate = NonDecorativeItemFilter(adapter),
    shouldOffsetCell = SnippetDividerPredicate(adapter),
    leadingSpacing = SnippetSpacingFunction(
        AppContextHolder.getContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose), adapter
    ),
    trailingSpacing = SpacingCalculator( spanCount, adapter )
)
