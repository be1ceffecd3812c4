/*
 * Adapter delegate for V2ImageTextSnippetDataType3 items: it creates each snippet sized by an
 * items-per-screen dimension and, on partial rebinds, updates only the right action button's
 * toggle state from payloads.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.ZV2ImageTextSnippetType3

class V2ImageTextType3AdapterDelegate @JvmOverloads constructor(interaction: UniversalSnippetInteraction, pageType: Int = 1):
    BaseSnippetAdapter<V2ImageTextSnippetDataType3>(V2ImageTextSnippetDataType3::class.java, pageType) {
    val interaction: SnippetInteraction3 = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV2ImageTextSnippetType3(parent.context, interaction = interaction)
        setViewLayoutDefaults(
            snippet,
            R.dimen.items_per_screen_image_text_v2_type_3,
            viewWidth
        )
        return DataViewHolder(snippet, snippet)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType3,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        val data = item
        // The base rebind runs first; then every ToggleButtonDataProvider payload rebinds the
        // bookmark button. Missing toggle data reads as unselected with an empty type, so a
        // payload with null data binds (false, "").
        super.rebindView(data, holder, payloads)

        for (payload in payloads) {
            if (payload is ToggleButtonDataProvider) {
                val snippetView = holder?.itemView as? ZV2ImageTextSnippetType3
                snippetView?.run {
                    val isSelected = payload.getToggleButtonData()?.isSelected ?: false
                    val type = payload.getToggleButtonData()?.toggleType ?: ""
                    ButtonBookmarkHelper.bindToggleButton(rightActionButton, isSelected, type)
                }
            }
        }
    }
}
