/*
 * Adapter that renders V2ImageTextSnippetType76Data with a fixed span count of 1. Each view it
 * creates gets the interaction and lifecycle owner that were passed to the constructor.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.ZV2ImageTextSnippetType76

class ImageTextSnippetType76Renderer(interaction: ZV2ImageTextSnippetType76.Interaction?,
                                     private val lifecycleOwner: LifecycleOwner?)
    : BaseSnippetAdapter<V2ImageTextSnippetType76Data>(V2ImageTextSnippetType76Data::class.java, 1) {

    private val interaction: ZV2ImageTextSnippetType76.Interaction? = interaction

    /**
     * Both values are assigned after the layout defaults. Either may be null, in which case the
     * view receives null.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v2ImageTextSnippetType76 = ZV2ImageTextSnippetType76(parent.context)
        setViewLayoutDefaults(v2ImageTextSnippetType76, R.dimen.items_per_screen_image_text_v2_type_76, getViewWidth())
        v2ImageTextSnippetType76.interaction = interaction
        v2ImageTextSnippetType76.lifecycleOwner = lifecycleOwner
        return DataViewHolder(v2ImageTextSnippetType76,v2ImageTextSnippetType76)
    }
}
