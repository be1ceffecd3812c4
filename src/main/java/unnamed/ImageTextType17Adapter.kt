/*
 * Adapts V2ImageTextSnippetDataType17 items to ZV2ImageTextSnippetType17 views. Each view is built
 * with the click listener and sized from an items-per-screen dimension and viewWidth. Partial
 * rebinds push any payload that is itself snippet data into the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ZV2ImageTextSnippetType17

class ImageTextType17Adapter(val interaction: ZV2ImageTextSnippetType17.ClickListener?, viewWidth: Int) :
    BaseSnippetAdapter<V2ImageTextSnippetDataType17>(V2ImageTextSnippetDataType17::class.java, viewWidth) {
    /**
     * Secondary constructor that fixes viewWidth at 1.
     */
    constructor(interaction: SnippetInteraction?) : this(interaction, 1) {}

    override fun rebindView(
        snippetData: V2ImageTextSnippetDataType17,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(snippetData, holder, payloads)

        // Payloads are applied in order, so when several data payloads arrive the view ends up
        // showing the last one. Other payload types, and holders whose view is not a
        // ZV2ImageTextSnippetType17, are skipped.
        for (payload in payloads) {
            if (payload is V2ImageTextSnippetDataType17) {
                (holder?.itemView as? ZV2ImageTextSnippetType17)?.setData(payload)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV2ImageTextSnippetType17(parent.context, clickListener = interaction)
        setViewLayoutDefaults(
            view,
            R.dimen.items_per_screen_v2_image_text_snippet_type_17,
            viewWidth
        )
        return SnippetViewHolder(view, view)
    }


}
