/*
 * Adapter that builds ZV2ImageTextSnippetType71 views for V2ImageTextSnippetDataType71 items and,
 * on rebind, restores the bottom button after a UiState2.Failure payload. The listener passed in
 * is stored as the snippet's own interaction type and handed to each new view. That view serves as
 * both arguments of its holder.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.ZV2ImageTextSnippetType71

class ImageTextType71Adapter2(
    interaction: SnippetInteractionListener
) : BaseSnippetAdapter<V2ImageTextSnippetDataType71>(
    V2ImageTextSnippetDataType71::class.java,
    1
) {
    val interaction: ZV2ImageTextSnippetType71.V2ImageTextSnippetInteraction = interaction

    override fun createViewHolder(parent: ViewGroup): SnippetViewHolder2<V2ImageTextSnippetDataType71> {
        val type71 = ZV2ImageTextSnippetType71(parent.context, interaction = interaction)

        return SnippetViewHolder2(type71, type71)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType71,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>
    ) {
        super.rebindView(item, holder, payloads)
        // For each Failure payload, the loader is hidden and the icon is shown again. The wrapper
        // is made clickable again. When both buttonData and dummyButton exist, the button text is
        // reset from buttonData at size 24 in white. Other payloads are skipped, as are holders
        // whose itemView is not a type-71 view.
        payloads.forEach { payload ->
            if (payload is UiState2.Failure) {
                val type71View = (holder?.itemView as? ZV2ImageTextSnippetType71) ?: return@forEach
                type71View.buttonLoader.visibility = View.GONE
                type71View.snippetData?.v2Type71BottomContainer?.buttonData?.let { buttonData ->
                    type71View.dummyButton?.run {
                        this.setTextData(
                            ZTextData.create(
                                size = 24,
                                text = buttonData.text,
                                color = R.color.sushi_white
                            )
                        )
                    }
                }
                type71View.iconView.visibility = View.VISIBLE
                type71View.dummyButtonWrapper.isClickable = true
            }
        }

    }
}
