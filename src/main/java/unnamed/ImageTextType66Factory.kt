/*
 * Creates RecyclerView view holders for V3ImageTextSnippetDataType66 items. Each new cell is a
 * ZV3ImageTextSnippetType66 that gets the interaction handler and is inflated at once. The holder
 * receives the cell as both its view and its data binder.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.ZV3ImageTextSnippetType66

class ImageTextType66Factory(@JvmField val interactionHandler: SnippetActionCallback?, viewType: Int) : BaseSnippetAdapter<V3ImageTextSnippetDataType66>(V3ImageTextSnippetDataType66::class.java, viewType) {

    /**
     * Uses the interaction provider as the handler, with view type 1.
     */
    constructor(interactionProvider: SnippetInteractionProvider) : this(interactionProvider, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZV3ImageTextSnippetType66(
            parent.context,
            null,
            0,
            interactionHandler
        ).apply {
            // Makes the cell fill the parent's width and wrap its content's height.
            layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
            // The cell inflates its layout at once, with nothing to run after it.
            inflate2(NoOpAction)
        }
        return DataViewHolder(view, view)
    }

}
