/*
 * Adapter that creates type-47 image-text views for a list and sizes each one through
 * setViewLayoutDefaults, using a dimen and the items-per-screen count.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47

class V2ImageTextType47Creator(
    val itemsPerScreen: Int,
    val listener: ImageTextSnippetType47View.ImageTextListener?
) : BaseSnippetAdapter<V2ImageTextSnippetDataType47>(V2ImageTextSnippetDataType47::class.java) {

    /**
     * The secondary constructor fixes itemsPerScreen at 1.
     */
    constructor(rt: SnippetInteraction?) : this(1, rt)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = ImageTextSnippetType47View(parent.context, listener)
        setViewLayoutDefaults(
            v,
            R.dimen.items_per_screen_image_text_v2_type_47,
            itemsPerScreen,
            0,
            124
        )
        return DataViewHolder(v, v)
    }
}
