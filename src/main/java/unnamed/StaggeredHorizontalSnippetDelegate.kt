/*
 * Renderer for StaggeredHorizontalData rows. createViewHolder inflates the staggered list layout
 * into a StaggeredSnippetViewHolder and passes it the shared items list. bindView marks the
 * holder's selected item, sizes the inner RecyclerView, and binds the background image and
 * gradient. bindData then installs a new StaggeredGridRvLayoutManager and feeds the item list to
 * the holder's adapter, so every bind replaces the layout manager.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredGridRvLayoutManager
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredSnippetViewHolder

class StaggeredHorizontalSnippetDelegate(
    val items: MutableList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>
) : ClickableSnippetRenderer<StaggeredHorizontalData, RecyclerView.ViewHolder>(StaggeredHorizontalData::class.java) {

    override fun bindView(v: StaggeredHorizontalData, b: RecyclerView.ViewHolder?) {
        val y = v
        // A null holder skips all the binding below except the super call.
        val staggeredSnippetViewHolder = b as StaggeredSnippetViewHolder?
        super.bindView(v, b)

        staggeredSnippetViewHolder?.let { holder ->
            holder.selectedItem = y
            with(holder.recyclerView) {
                // Changes the height and requests layout only when it differs, so rebinding with
                // the same rvHeight causes no extra layout pass.
                if (layoutParams != null && layoutParams.height == y.rvHeight)
                    Unit
                else {
                    layoutParams.height = y.rvHeight
                    requestLayout()
                }
            }
            bindImageVisibility(holder.backgroundImage, y.bgImage, null)
            val view = holder.rootLayout
            val gradientColorData = y.gradientColorData
            // The else branch clears the background so a recycled holder does not keep an earlier
            // item's gradient.
            if (gradientColorData != null) {
                view.background = gradientColorData.getLinearGradientColorDrawable(
                    holder.itemView.context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            } else
                view.background = null
            bindData(holder, y)
        }
    }

    /**
     * Nothing is bound unless the holder's recyclerView is a Container. In that case the layout
     * manager, adapter and items all stay as they were.
     */
    private fun bindData(holder: StaggeredSnippetViewHolder, data: StaggeredHorizontalData) {
        (holder.recyclerView as? Container)?.run {
            // A spanCount on the data overrides the holder's default, and the same count is given
            // to the span size lookup.
            val spanCount = data.spanCount ?: holder.spanCount
            val layoutManagerWidget =
                StaggeredGridRvLayoutManager(StaggeredGridRvLayoutManager.Orientation.VERTICAL, spanCount).apply {
                    stackFromEnd = data.minIntValue
                    mReverseLayout = true
                    spanSizeLookup = StaggeredGridRvLayoutManager.SpanSizeLookup(
                        StaggeredSpanSizeLookup(
                            holder,
                            spanCount
                        )
                    )
                    resetLayoutState()
                }
            this.layoutManager = layoutManagerWidget
            this.adapter = holder.itemAdapter
            // A null itemList sets an empty list, which clears the items from an earlier bind.
            holder.itemAdapter.setItems(data.itemList ?: arrayListOf<Any?>())
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_staggered_list, parent, false)
        (layout as? ViewGroup)?.clipChildren = false
        return StaggeredSnippetViewHolder(layout, items)
    }
}
