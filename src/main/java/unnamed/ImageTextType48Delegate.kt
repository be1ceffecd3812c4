/*
 * An adapter delegate that renders ImageTextType48Data items as type 48 image-text snippet views,
 * each wired to the given interaction.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.ZV3ImageTextSnippetType48

class ImageTextType48Delegate(
    val interaction: SnippetType48Interaction?,
    spanCount: Int
) : DynamicCardDelegate<ImageTextType48Data>(ImageTextType48Data::class.java, spanCount) {

    /**
     * spanCount defaults to 1 here.
     */
    constructor(rt: SnippetInteraction?) : this(rt, 1)

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val view: ZV3ImageTextSnippetType48 = ZV3ImageTextSnippetType48(context, null, 0, interaction)
        // The same snippet view fills all three holder slots.
        return TripleViewHolder(view, view, view)
    }
}
