package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Renderer whose holders are DataViewHolders: binding hands the item to the holder's view through
 * setData. maxPoolSize is how many holders of this view type the shared pool keeps.
 */
abstract class BaseSnippetAdapter<DATA : UniversalItemData>(
    modelClass: Class<out DATA>,
    val maxPoolSize: Int = 5
) : BaseSnippetRenderer<DATA, RecyclerView.ViewHolder>(modelClass) {

    override fun bindView(item: DATA, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        (holder as? DataBindable<DATA>)?.setData(item)
    }
}
