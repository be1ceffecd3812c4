/*
 * Supplies spacing for each RecyclerView position from the adapter's items. A container whose
 * first item is a TicketSnippetType8Data gets femto spacing on all four sides, and every other
 * item gets type-based spacing from ItemSpacing2.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data

class SpacingFactory(
        val dataSource: LoadMoreAdapter?,
        val context: Context) : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        val currentItem = ListUtils.getItemOrNull(position, dataSource?.items)
        return if (currentItem is SnippetContainerData && ListUtils.getItemOrNull(0, currentItem.items) is TicketSnippetType8Data) {
            object : SpacingConfig3 {
                override val topSpacing: Int get() = getPixelOffset(context, R.dimen.sushi_spacing_femto)
                override val bottomSpacing: Int get() = getPixelOffset(context, R.dimen.sushi_spacing_femto)
                override val leftSpacing: Int get() = getPixelOffset(context, R.dimen.sushi_spacing_femto)
                override val rightSpacing: Int get() = getPixelOffset(context, R.dimen.sushi_spacing_femto)
            }
        } else {
            // An item that isn't SnippetData is passed as null, so ItemSpacing2 returns
            // Integer.MIN_VALUE on every side.
            ItemSpacing2(currentItem as? SnippetData, this)
        }
    }
}
