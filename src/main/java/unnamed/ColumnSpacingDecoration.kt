package unnamed

import com.calvizo.storeob.R

/**
 * Spacing decoration for the items of an adapter.
 */
class ColumnSpacingDecoration(
    spanCount: Int,
    adapter: LoadMoreAdapter
) : SpacingOffsetProvider(
    edgeOffsetPredicate = EdgeOffsetPredicate(spanCount, adapter),
    separatorVisibilityPredicate = SeparatorVisibilityPredicate(adapter),
    itemValidator = NonDecorativeItemFilter(adapter),
    dividerPredicate = SnippetDividerPredicate(adapter),
    spacingFunction = SnippetSpacingFunction(
        AppContextProvider.getContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose), adapter
    ),
    calculator = SpacingCalculator( spanCount, adapter )
)
