/*
 * Base for adapters that register renderer delegates, map item classes to view-type ints, and map
 * those ints back to delegates.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter<ITEM : UniversalItemData>(callback: RendererAdapterCallback) {
    /**
     * The callback must also implement ItemProvider, or construction throws ClassCastException.
     */
    val callbackHandler: ItemProvider<ITEM> = callback as ItemProvider<ITEM>
    abstract fun registerDelegate(delegate: ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>)
    abstract fun getViewType(clazz: Class<out ITEM>): Int
    abstract fun getDelegate(viewType: Int): ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>
}
