/*
 * Supplies per-item spacing to a RecyclerView decoration. Only ImageTextSnippetType32Data items
 * get spacing, the same base amount on all four sides; every other item, or a position with no
 * item, gets null.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R

class ItemSpacingDecorationFactory(
    val adapter: LoadMoreAdapter?,
    val context: Context
) : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(
        position: Int,
        view: View,
        parent: RecyclerView
    ): SpacingConfig3? {
        // With no adapter, a null list is passed, so the lookup has no items to find.
        val item = getItemOrNull<UniversalRvData>(position, adapter?.items)
        if (item is ImageTextSnippetType32Data) {
            // Each side resolves sushi_spacing_base through the context on every read rather than
            // caching the pixel value.
            return object : SpacingConfig3 {
                override val bottomSpacing: Int get() {
                    return getPixelOffset(context, R.dimen.sushi_spacing_base)
                }

                override val leftSpacing: Int get() {
                    return getPixelOffset(context, R.dimen.sushi_spacing_base)
                }

                override val rightSpacing: Int get() {
                    return getPixelOffset(context, R.dimen.sushi_spacing_base)
                }

                override val topSpacing: Int get() {
                    return getPixelOffset(context, R.dimen.sushi_spacing_base)
                }
            }
        }
        return null
    }
}
