/*
 * Horizontal snap list of SnippetData4 items whose holders are ViewPagerIndicatorHolders built
 * with the renderer list given to the constructor.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class SnippetListAdapter(
    items: ArrayList<in ClickableSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>,
    listener: SnippetInteraction3?
) :
    HorizontalSnapListRenderer<SnippetData4>(
        items, listener, SnippetData4::class.java
    ) {

    /**
     * Same list instance as the constructor argument, kept so each holder receives it.
     */
    @JvmField
    val items2: MutableList<in ClickableSnippetRenderer<SnippetData, RecyclerView.ViewHolder>> =
        items

    override fun createItemViewHolder(itemView: View): BaseCarouselViewHolder<SnippetData4> {
        return ViewPagerIndicatorHolder(itemView, items2)
    }

}
