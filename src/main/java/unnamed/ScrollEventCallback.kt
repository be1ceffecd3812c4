package unnamed

import com.calvizo.storeob.R

/**
 * Spacing before each item of a horizontal carousel: the item's own left spacing when it carries a
 * spacing configuration, else sushi_spacing_base. Positions outside the list get the default.
 */
class ScrollEventCallback(private val host: HorizontalSnippetViewHolder) : (Int) -> Int {

    override fun invoke(position: Int): Int {
        val item = host.getAdapter().items.getOrNull(position) as? SpacingConfigurable
        return item?.spacingConfiguration?.leftSpacing
            ?.takeIf { it != Int.MIN_VALUE }
            ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    }
}
