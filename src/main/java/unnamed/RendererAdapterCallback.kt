package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Gives the renderer registry the adapter's items, and the placeholder renderer for items whose
 * class has no renderer.
 */
class RendererAdapterCallback(val adapter: RendererAdapter<*>) : ItemProvider<UniversalItemData> {

    private val placeholder by lazy { adapter.PlaceholderRenderer() }

    override fun getItemAt(position: Int): UniversalItemData = adapter.getItem(position)

    override fun getCallbacks(): ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder> =
        placeholder as ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>
}
