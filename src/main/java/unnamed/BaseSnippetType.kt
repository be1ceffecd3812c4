/*
 * Base for snippet renderers, each tying one data class to a RecyclerView holder type that
 * subclasses must create and bind.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSnippetType<DATA : UniversalItemData, VH : RecyclerView.ViewHolder> {

    val type: Class<out DATA>

    constructor(type: Class<out DATA>) {
        this.type = type
    }

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bindView(item: DATA, holder: VH?)

    /**
     * Does nothing unless overridden, so payload-based rebinding is opt-in.
     */
    open fun rebindView(
        item: DATA,
        viewHolder: VH?,
        payloads: List<Any>
    ) {
    }

    open fun recyclerViewHolder(viewHolder: VH?) {}

}
