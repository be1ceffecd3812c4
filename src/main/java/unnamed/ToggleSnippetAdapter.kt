/*
 * Adapter for type-10 image-text snippets that sizes each view by the items-per-screen dimension
 * and viewWidth and hands it the carousel interaction. On rebinds with payloads it also looks for
 * payloads providing toggle button data and rebinds only the view's right action button from them.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10

class ToggleSnippetAdapter @JvmOverloads constructor(
    val interaction: CarouselActionHandler?,
    itemsPerScreen: Int = 1
) : BaseSnippetAdapter<ImageTextSnippetDataType10>(ImageTextSnippetDataType10::class.java, itemsPerScreen) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val type10View = ZImageTextSnippetType10(parent.context)
        setViewLayoutDefaults(
            type10View,
            R.dimen.items_per_screen_image_text_type_10,
            viewWidth
        )

        type10View.setInteraction(interaction)

        return DataViewHolder(type10View, type10View)
    }

    override fun rebindView(
        item: ImageTextSnippetDataType10,
        viewHolder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, viewHolder, payloads)

        // Matching payloads are applied in order, so when several carry toggle data the last one
        // decides the button state.
        payloads.forEach {
            if (it is ToggleButtonDataProvider) {
                // Skipped when the holder is null or its item view is not a type-10 snippet.
                val holder = viewHolder?.itemView
                if (holder is ZImageTextSnippetType10) {
                    // Missing toggle data counts as unselected with an empty type.
                    val isToggled = it.getToggleButtonData()?.isSelected ?: false
                    val toggleType = it.getToggleButtonData()?.toggleType ?: ""

                    holder.helper.holder.apply {
                        ButtonBookmarkHelper.bindToggleButton(
                            button = rightActionButton,
                            isSelected = isToggled,
                            type = toggleType
                        )
                    }
                }
            }
        }
    }
}
