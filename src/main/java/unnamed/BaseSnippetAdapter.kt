package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Renderer whose holders are DataViewHolders: binding hands the item to the holder's view through
 * setData. viewWidth is the width setting (1 by default) that subclasses size their views with.
 */
abstract class BaseSnippetAdapter<DATA : UniversalItemData>(
    modelClass: Class<out DATA>,
    viewWidth: Int = 1
) : BaseSnippetRenderer<DATA, RecyclerView.ViewHolder>(modelClass) {

    @get:JvmName("viewWidthValue")
    val viewWidth: Int = viewWidth

    fun getViewWidth(): Int = viewWidth

    override fun bindView(item: DATA, holder: RecyclerView.ViewHolder?) {
        super.bindView(item, holder)
        (holder as? DataBindable<DATA>)?.setData(item)
    }
}
