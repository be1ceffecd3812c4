/*
 * Renders type-14 image-text snippets in a RecyclerView list. Each created view is sized to full
 * width and wrapped content height. Clicks are tied to its root_container. On rebind, after the
 * base class has run, any TogglePayload updates the snippet's stored toggle selection and redraws
 * its right action button. This lets a toggle change skip a full rebind. Other payload types get
 * no handling here.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ZImageTextSnippetType14

class ImageTextType14Renderer(
    val interaction: ZImageTextSnippetType14.Interaction?
) : BaseSnippetAdapter<ImageTextSnippetDataType14>(ImageTextSnippetDataType14::class.java, 1) {

    override fun createViewHolder(parent: ViewGroup) = ZImageTextSnippetType14(parent.context, interaction = interaction).run {
        // Layout params are set before the holder is built, so every row fills the parent's width
        // and sizes its height to content.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        SnippetViewHolder(this, this)
    }

    /**
     * Returns null when parentView is null or has no view with that id.
     */
    override fun getClickView(parentView: View?): View? = parentView?.findViewById(R.id.root_container)

    override fun rebindView(item: ImageTextSnippetDataType14, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        val zImageText = item
        // With a null holder, textSnippet is null for every payload, so only the super call has
        // any effect.
        val dataHolder = holder as DataViewHolder<*>?
        super.rebindView(zImageText, dataHolder, payloads)
        // Toggle payloads only update the selection state and the toggle button
        payloads.forEach { payload ->
            val textSnippet = dataHolder?.itemView as? ZImageTextSnippetType14
            when (payload) {
                is TogglePayload -> if (textSnippet != null) {
                    // The stored data is updated as well as the button, so later reads of
                    // currentData agree with the shown selection.
                    textSnippet.currentData?.toggleButtonData?.isSelected = payload.state
                    // A missing toggle type is passed as an empty string.
                    ButtonBookmarkHelper.bindToggleButton(
                        button = textSnippet.rightAction,
                        isSelected = payload.state,
                        type = textSnippet.currentData?.toggleButtonData?.toggleType ?: ""
                    )
                }
            }
        }
    }
}
