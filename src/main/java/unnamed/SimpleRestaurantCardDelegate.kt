/*
 * Creates full-width, wrap-height ZRestaurantCardType1 views for SimpleRestaurantCardType1 items
 * and hands each card the stored interaction. On a partial rebind it runs the base rebind first.
 * It then rebinds the bookmark toggle button for every payload that supplies toggle data.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.type1.ZRestaurantCardType1

class SimpleRestaurantCardDelegate(
    interaction: SnippetInteractionProvider
) : BaseSnippetAdapter<SimpleRestaurantCardType1>(SimpleRestaurantCardType1::class.java) {

    /**
     * This assignment compiles only because SnippetInteractionProvider is a subtype of
     * ClickableEvent; the card sees only the ClickableEvent view of it.
     */
    val interaction: ClickableEvent = interaction

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder<SimpleRestaurantCardType1> {
        return parent.context.let {
            val resCardType1 = ZRestaurantCardType1(it)
            resCardType1.interaction = interaction
            resCardType1.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            SnippetViewHolder(resCardType1, resCardType1)
        }
    }

    override fun rebindView(item: SimpleRestaurantCardType1, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(item, holder, payloads)
        for (model in payloads) {
            if (model is ToggleButtonDataProvider) {
                (holder?.itemView as? ZRestaurantCardType1)?.run {
                    // Missing toggle data falls back to unselected with an empty toggle type, so
                    // the button is still bound.
                    val isSelected = model.getToggleButtonData()?.isSelected ?: false
                    val toggleType = model.getToggleButtonData()?.toggleType ?: ""
                    ButtonBookmarkHelper.bindToggleButton(bookmarkButtonHelper.holder.rightActionButton, isSelected, toggleType)
                }
            }
        }
    }
}
