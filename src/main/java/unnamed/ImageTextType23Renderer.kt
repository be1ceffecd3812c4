package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ZImageTextSnippetType23

/**
 * A data renderer for Image Text Snippet Type 23
 * @property interaction Listener for ImageText Type interactions
 * */
class ImageTextType23Renderer (
    interaction: SnippetInteraction, renderSize:Int
) : BaseSnippetAdapter<ImageTextSnippetDataType23>(ImageTextSnippetDataType23::class.java,renderSize) {

    /**
     * The constructor's SnippetInteraction is stored under the listener type the snippet view
     * takes. Every created view gets this same instance.
     */
    val interaction: ImageTextType23Listener = interaction

    /**
     * renderSize defaults to 1.
     */
    constructor(listener: SnippetInteraction) : this(
        listener,
        1
    )
    /**
     * @return [RecyclerView.ViewHolder] the data hold view-holder
     * @param parent The parent container view
     * */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZImageTextSnippetType23(parent.context, interaction = interaction)
        // Width per item comes from the type 23 items-per-screen dimension.
        setViewLayoutDefaults(view, R.dimen.items_per_screen_image_text_type_23,viewWidth)
        return DataViewHolder(view,view)
    }
}
