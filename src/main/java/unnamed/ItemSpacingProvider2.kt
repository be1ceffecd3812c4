/*
 * Chooses a spacing config for each RecyclerView position, based on the item's type and its
 * neighbours. It reads the adapter's item list and looks up the current, previous, next and first
 * items. It then converts a fixed set of dimension resources to pixels and passes the matching
 * ones to one of the SpacingConfig3 classes.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type12.ButtonSnippetType12Data
import com.library.zomato.uikit.snippets.type15.ImageTitleSubtitleType15Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data
import com.library.zomato.uikit.snippets.type54.GradientSeparatorData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType

class ItemSpacingProvider2 : SpacingItemDecoration2.SpacingProvider {

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        // Adapters that are not a SnippetListHolder get no spacing (null).
        val adapterHost = parent.adapter as? SnippetListHolder<*> ?: return null
        val items = adapterHost.items

        // Spacing depends on the item's type and on its neighbours.
        val current = ListUtils.getSafely(position, items)
        // Indexes -1 and size are reached at the list ends, so these lookups rely on getSafely
        // handling out-of-range positions.
        val next = ListUtils.getSafely(position + 1, items)
        val previous = ListUtils.getSafely(position - 1, items)

        val dimen12 = ResourceUtils.getDimenPixels(R.dimen.dimen_12dp)
        val dimen14 = ResourceUtils.getDimenPixels(R.dimen.dimen_14dp)
        val dimen16 = ResourceUtils.getDimenPixels(R.dimen.dimen_16dp)
        val dimen22 = ResourceUtils.getDimenPixels(R.dimen.size22)
        val dimen8 = ResourceUtils.getDimenPixels(R.dimen.dimen_8dp)
        val dimen24 = ResourceUtils.getDimenPixels(R.dimen.dimen_24dp)
        val dimen0 = ResourceUtils.getDimenPixels(R.dimen.dimen_0dp)
        val dimen2 = ResourceUtils.getDimenPixels(R.dimen.dimen_2dp)
        val dimen6 = ResourceUtils.getDimenPixels(R.dimen.dimen_6dp)
        val negativeDimen12 = ResourceUtils.getDimenPixels(R.dimen.dimen_negative_12dp)

        // The first item, not the current one, decides the side spacing in AdaptiveSpacing and
        // SeparatorSpacing.
        val firstItem = ListUtils.getSafely(0, items)

        // Branches are tried in order, so an item matching several types gets the first match.
        // Example: take a SnippetData3 item that is the last in the list, follows a
        // TitleSubtitleSnippetType26Data, and sits in a list whose first item is
        // ImageTitleSnippetType22Data. It gets 8dp sides, a -12dp top and a 16dp bottom.
        return when {
            current is GradientSeparatorData -> SideSpacing(dimen16)
            current is ImageTitleSnippetType22Data -> TopOnlySpacing(dimen12)
            current is SnippetData3 -> AdaptiveSpacing(
                firstItem,
                dimen8, dimen16, previous, negativeDimen12, dimen2, dimen12, next, dimen0
            )
            current is SnippetConfigSeparatorType -> SeparatorSpacing(
                firstItem, dimen2, dimen12, dimen22, dimen14
            )
            current is ButtonSnippetType12Data -> ButtonSpacing(
                dimen12, previous, dimen8, dimen24
            )
            current is ImageTitleSubtitleType15Data -> HorizontalSpacing(dimen12)
            current is TitleSubtitleSnippetType26Data -> TitleSpacing(
                previous, dimen6, dimen0, next
            )

            // Items that define their own spacing
            else -> (current as? SpacingConfigurable)?.spacingConfiguration
        }
    }
}
