/*
 * An adapter for type-38 image-text snippets. It builds one ZV2ImageTextSnippetType38 per item,
 * wired to the listener given to the constructor, and wraps it in a DataViewHolder. On a rebind
 * the base rebind runs first. Then each Outcome.Empty payload clears the item's isSelected flag
 * and hides the view's selection overlay and icon.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.ZV2ImageTextSnippetType38

class V2ImageTextAdapter(listener: ZV2ImageTextSnippetType38.Interaction?) : BaseSnippetAdapter<V2ImageTextSnippetDataType38>(V2ImageTextSnippetDataType38::class.java, 1){
    val listener: ZV2ImageTextSnippetType38.Interaction? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val appContext = parent.context
        val v2 = ZV2ImageTextSnippetType38(appContext, null, 0, listener)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the snippet fills the row width and
        // takes its height from its content.
        v2.layoutParams = LinearLayout.LayoutParams(-1, -2)

        // The same view is passed in both holder slots.
        return DataViewHolder<V2ImageTextSnippetDataType38>(v2, v2)
    }

    override fun rebindView(v: V2ImageTextSnippetDataType38, b: RecyclerView.ViewHolder?, list: List<Any>) {
        val nonNull = v
        // The holder may be null. The view updates below are then skipped through safe calls, but
        // the data flag is still changed.
        val viewHolder = b as DataViewHolder<*>?

        super.rebindView(v, b, list)

        // Payloads other than Outcome.Empty are ignored. Several Empty entries just repeat the
        // same reset.
        for (emptyTop in list) {
            if (emptyTop is Outcome.Empty) {
                // The payload carries no selection flag, so the selected branch is never taken.
                if (null == true) {
                    nonNull.isSelected = true
                    (viewHolder?.itemView as? ZV2ImageTextSnippetType38)?.let { v2Type38 ->
                        v2Type38.selectionOverlay.setVisibility(View.VISIBLE)
                        v2Type38.selectionIcon.setVisibility(View.VISIBLE)
                    }
                }
                else {
                    // The flag on the data is reset as well as the visuals, so a later full bind
                    // also shows the item as unselected.
                    nonNull.isSelected = false
                    (viewHolder?.itemView as? ZV2ImageTextSnippetType38)?.let { v2Type38 ->
                        v2Type38.selectionOverlay.setVisibility(View.GONE)
                        v2Type38.selectionIcon.setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
