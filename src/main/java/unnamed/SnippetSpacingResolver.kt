/*
 * Maps a list position to a spacing in pixels. An item that is BaseSnippetData gets the extra
 * spacing dimension; anything else, including a null item, gets fallbackSpacing.
 */
package unnamed

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

class SnippetSpacingResolver(
    private val fallbackSpacing: Int,
    private val container: SnippetListHolder<*>?,
) : Function1<Int, Int> {

    override fun invoke(position: Int): Int {
        val item = ListUtils.getItemOrNull(position, container?.items)
        return if (item is BaseSnippetData) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        } else {
            fallbackSpacing
        }
    }
}
