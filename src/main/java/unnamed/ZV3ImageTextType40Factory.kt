/*
 * Builds RecyclerView view holders for type-40 image-text snippet data. Each holder gets a new
 * ZV3ImageTextSnippetType40 that receives the click listener given at construction; the
 * one-argument constructor uses spanCount 1.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetType40

class ZV3ImageTextType40Factory(rt: ActionClickListener?, spanCount: Int) : BaseSnippetAdapter<ZV3ImageTextSnippetDataType40>(ZV3ImageTextSnippetDataType40::class.java, spanCount) {

    constructor(imageConfig: ActionClickListener?) : this(imageConfig, 1) {}

    val imageConfig = rt

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val res = ZV3ImageTextSnippetType40(parent.context, null, 0, imageConfig)
        // Sizes the view from the items-per-screen dimension and the current view width.
        setViewLayoutDefaults(res, R.dimen.items_per_screen_image_text_v3_type_40, getViewWidth())
        return DataViewHolder(res, res)
    }
}
