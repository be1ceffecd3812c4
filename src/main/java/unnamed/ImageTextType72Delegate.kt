/*
 * Adapter delegate for V2ImageTextSnippetDataType72 items. It creates ZV2ImageTextSnippetType72
 * views whose width follows the items-per-screen dimension and layoutType. On partial rebinds it
 * handles permission and loading payloads after the normal bind.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.interfaces.PermissionPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ZV2ImageTextSnippetType72

class ImageTextType72Delegate @JvmOverloads constructor(val interaction: SnippetInteraction3, layoutType: Int = 1) :
    DynamicCardDelegate<V2ImageTextSnippetDataType72>(V2ImageTextSnippetDataType72::class.java, layoutType) {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<V2ImageTextSnippetDataType72> {
        val type72 =
            ZV2ImageTextSnippetType72(parent.context, interaction = interaction).apply {
                // The items-per-screen dimension and layoutType decide how wide each card is laid
                // out.
                setViewLayoutDefaults(this, R.dimen.items_per_screen_image_text_v2_type_72, layoutType)
            }
        return V2ImageTextSnippetViewHolderDelegate(type72)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType72,
        holder: DelegatingViewHolder<V2ImageTextSnippetDataType72>?,
        payloads: List<Any>,
    ) {
        val snippetItem = item
        val viewHolder = holder
        // The normal bind runs first, so the payload handling below works on views that already
        // show the item.
        super.rebindView(snippetItem, viewHolder, payloads)

        val view = viewHolder?.itemView
        // The safe cast skips payload handling when the holder's view is not a type-72 snippet.
        val parentView = view as? ZV2ImageTextSnippetType72
        parentView?.let {
            payloads.forEach { payload ->
                when (payload) {
                    is PermissionPayload -> {
                        // When permission is granted, the checkbox click action is replayed
                        // through the view's interaction with the data id; a denied permission or
                        // a null action does nothing.
                        if (payload.hasPermission) {
                            val snippetInteraction = it.interaction
                            val actionData = snippetInteraction?.getCheckboxClickAction(it.data)
                            if (actionData != null && snippetInteraction != null) {
                                snippetInteraction.onActionClicked(actionData, it.data?.id)
                            }
                        }
                    }
                    is LoadingStatePayload -> {
                        // The loader flag is stored on the data before the button is updated, so
                        // both agree; null data leaves the button not loading.
                        it.data?.showLoader = payload.shouldShowLoader
                        it.setButtonLoading(it.data?.showLoader ?: false)
                    }
                }
            }
        }
    }
}
