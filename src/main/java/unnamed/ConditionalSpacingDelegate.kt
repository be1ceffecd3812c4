package unnamed

import com.calvizo.storeob.R

// base is the page spacing shared by the between and the conditional top spacing
class ConditionalSpacingDelegate private constructor(
    context: LoadMoreAdapter,
    base: Int,
) : SpacingOffsetProvider(
    betweenSpacing = IntConstantFunction(base),
    shouldApplyOffset = ShouldApplyOffsetPredicate(context),
    edgeOffsetPredicate = ShouldApplyTopPadding.INSTANCE,
    trailingSpacing = SnippetSpacingResolver(base, context)
) {
    /**
     * Uses the sushi_spacing_base dimension, so between spacing and conditional top spacing share
     * one value.
     */
    constructor(context: LoadMoreAdapter) : this(context, ResourceUtils.getDimen(R.dimen.sushi_spacing_base).toInt())
}
