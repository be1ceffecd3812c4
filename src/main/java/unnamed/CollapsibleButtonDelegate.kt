/*
 * Supplies view holders for ZCollapsibleButtonRendererData rows, each built from
 * item_collapsible_button and given the nullable callback passed to this delegate.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData

class CollapsibleButtonDelegate(listener: CollapsibleButtonCallback?) : BaseSnippetAdapter<ZCollapsibleButtonRendererData>(ZCollapsibleButtonRendererData::class.java) {

    private val listener: CollapsibleButtonCallback? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is passed only for layout params, because RecyclerView attaches holder views
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_collapsible_button, parent, false)
        return CollapsibleButtonViewHolder(view, listener)
    }
}
