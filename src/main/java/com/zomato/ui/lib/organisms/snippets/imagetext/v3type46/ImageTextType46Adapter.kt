/*
 * Adapter that builds type-46 image-text cells and wraps each one in a DataViewHolder. Each cell
 * is sized through setViewLayoutDefaults with the items-per-screen dimension and the adapter's
 * viewType, then inflate2 is called with NoOpAction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type46

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.NoOpAction
import unnamed.SnippetInteractionListener
import unnamed.setViewLayoutDefaults

class ImageTextType46Adapter(
    private val viewType: Int,
    private val interaction: ZV3ImageTextSnippetType46.ActionListener?
) : BaseSnippetAdapter<V3ImageTextDataType46>(
    V3ImageTextDataType46::class.java,
    viewType
) {
    /**
     * Defaults viewType to 1 and uses the listener as the cell's ActionListener.
     */
    constructor(interactionListener: SnippetInteractionListener?) : this(1, interactionListener)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DataViewHolder<V3ImageTextDataType46>(
            ZV3ImageTextSnippetType46(parent.context, interaction = interaction).apply {
                setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v3_type_46, viewType)
                inflate2(NoOpAction)
            }
        )
    }
}
