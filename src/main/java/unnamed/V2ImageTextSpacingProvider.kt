/*
 * Supplies spacing to a RecyclerView item decoration. An item at the position that is
 * V2ImageTextSnippetType79Data gets spacing taken from dimension resources, and any other item
 * gets null.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

import org.jetbrains.annotations.NotNull

class V2ImageTextSpacingProvider(val adapterData : LoadMoreAdapter?, @NotNull val context: Context ) : SpacingItemDecoration2.SpacingProvider {
    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfig3? {
        val prevItem = ListUtils.getItemOrNull(position - 1, adapterData?.items) as SnippetData?
        val currItem = ListUtils.getItemOrNull(position, adapterData?.items) as SnippetData?
        val nextItem = ListUtils.getItemOrNull(position + 1, adapterData?.items) as SnippetData?
        if(currItem is V2ImageTextSnippetType79Data) {
            // The getters read the resources on every access instead of storing values: femto
            // above and below, base on the right.
            return object : SpacingConfig3 {

                override val topSpacing: Int get() {
                    return context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }

                override val bottomSpacing: Int get() {
                    return context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                }

                override val rightSpacing: Int get() {
                    return context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                }

                override val leftSpacing: Int get() {
                    // Left spacing is base when the item's left container has image data, and
                    // femto otherwise.
                    return if (currItem.leftContainerData?.imageData != null){
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    }else{
                        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                }
            }
        }else{
            // Returning null gives the item no spacing from this provider.
            return null
        }
    }
}
