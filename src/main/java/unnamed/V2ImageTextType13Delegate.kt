/*
 * Renders V2ImageTextSnippetDataType13 items as ZV2ImageTextSnippetType13 views that all report to
 * one interaction, and passes listIndex on to BaseSnippetAdapter. A rebind runs the base rebind
 * first. Then each LoadingStatePayload shows or hides the view's options menu.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.ZV2ImageTextSnippetType13

class V2ImageTextType13Delegate(
    val interaction: ZV2ImageTextSnippetType13.Interaction?,
    listIndex: Int = 1,
) : BaseSnippetAdapter<V2ImageTextSnippetDataType13>(
    (V2ImageTextSnippetDataType13::class.java), listIndex) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV2ImageTextSnippetType13(parent.context, interaction = interaction)
        return SnippetViewHolder(snippet, snippet)
    }
    /**
     * Payloads apply in list order, so loading payloads of true then false leave the menu GONE.
     * Payloads of other types are ignored.
     */
    override fun rebindView(item: V2ImageTextSnippetDataType13, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // This throws ClassCastException if the item is not V2ImageTextSnippetDataType13.
        val type = item
        // A null holder gets through this cast and skips the payload step.
        val snippetHolder = holder as SnippetViewHolder<*>?
        super.rebindView(type, snippetHolder, payloads)
        (snippetHolder?.itemView as? ZV2ImageTextSnippetType13)?.let{ view->
            payloads.forEach{ payload ->
                (payload as? LoadingStatePayload)?.let {
                    // GONE, unlike INVISIBLE, frees the space the options menu would take.
                    view.optionsMenu.visibility =
                        if (it.shouldShowLoader) View.VISIBLE else View.GONE

                }
            }
        }
    }
}
