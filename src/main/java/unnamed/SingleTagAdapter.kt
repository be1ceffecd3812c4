/*
 * Renders TagItem rows into ImageTextTagViewHolder views. bindView first pads the holder's
 * container from the item's layout config, or with zero padding when there is none. It then shows
 * either the image tag or the plain ZTag, hiding the image tag in the plain case. A click listener
 * is attached only when both a click action and the holder's listener exist, and createViewHolder
 * hands this adapter's listener to each new holder.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.lib.organisms.snippets.crystal.ImageTextTag
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.ZTagLayout3

class SingleTagAdapter(listener: ZTagLayout3.Interaction?) :
    ClickableSnippetRenderer<TagItem, ImageTextTagViewHolder>(TagItem::class.java) {
    /**
     * Declared as ItemActionListener while the constructor takes a ZTagLayout3.Interaction, so
     * that type must also be an ItemActionListener for this assignment to compile.
     */
    val listener: ImageTextTagViewHolder.ItemActionListener? = listener

    /**
     * super.bindView runs first, so the base renderer's binding happens before the tag views are
     * configured; a null holder ends binding right after it.
     */
    override fun bindView(item: TagItem, holder: ImageTextTagViewHolder?) {
        super.bindView(item, holder)
        if (holder != null) {
            val layoutConfigViewData: LayoutConfigData? = item.tagData.layoutConfigData
            val tagContainer: View? = holder.container
            val view: View = holder.itemView
            if (layoutConfigViewData != null && tagContainer != null) {
                val context: Context = view.context
                // Each side's value from the config goes through getPixelOffset with the item
                // view's context before setPadding applies it.
                val paddingLeft: Int = getPixelOffset(context, layoutConfigViewData.paddingStart)
                val context1: Context = view.context
                val paddingTop: Int = getPixelOffset(context1, layoutConfigViewData.paddingTop)
                val context2: Context = view.context
                val paddingRight: Int = getPixelOffset(context2, layoutConfigViewData.paddingEnd)
                val context3: Context = view.context
                tagContainer.setPadding(paddingLeft, paddingTop, paddingRight, getPixelOffset(context3, layoutConfigViewData.paddingBottom))
            } else if (tagContainer != null) {
                // No layout config: fall back to zero padding.
                val context8: Context = view.context
                // Padding is reset rather than left alone, so a holder earlier bound to an item
                // with a config does not keep that padding.
                val paddingStart: Int = getPixelOffset(context8, R.dimen.dimen_0)
                val context9: Context = view.context
                val paddingTop2: Int = getPixelOffset(context9, R.dimen.dimen_0)
                val context10: Context = view.context
                val paddingEnd: Int = getPixelOffset(context10, R.dimen.dimen_0)
                val context11: Context = view.context
                tagContainer.setPadding(paddingStart, paddingTop2, paddingEnd, getPixelOffset(context11, R.dimen.dimen_0))
            }
            // The holder's listener, not this adapter's field, decides below whether clicks are
            // wired.
            val tagListener: ImageTextTagViewHolder.ItemActionListener? = holder.listener
            val zTag: ZTag = holder.singleTag
            val imageTag: ImageTextTag = holder.imageTag
            val imageData: TagData? = item.imageTagData
            // The image branch is taken only when imageTagData exists and has a non-null image;
            // imageTagData with a null image falls through to the plain tag branch.
            if (imageData != null && imageData.image != null) {
                zTag.setVisibility(8)
                imageTag.setVisibility(0)
                imageTag.setData(imageData)
                // The image branch uses the image data's own click action, while the plain branch
                // uses the item's clickAction.
                val clickAction2 = imageData.clickAction
                if (clickAction2 != null && tagListener != null) {
                    imageTag.setOnClickListener(SnippetClickListener25(2, holder, clickAction2))
                } else {
                    // Without both an action and a listener, the image tag is left non-clickable.
                    imageTag.setClickable(false)
                }
            } else {
                imageTag.setVisibility(8)
                // Fills the plain tag from the item's tagData, the same object whose
                // layoutConfigData set the padding above.
                zTag.setZTagDataWithVisibility(item.tagData)
                val clickAction = item.clickAction
                if (clickAction != null && tagListener != null) {
                    zTag.setOnClickListener(SnippetClickHandler(3, holder, clickAction))
                } else {
                    zTag.setClickable(false)
                }
            }
        }
    }

    /**
     * attachToRoot is false, so the inflated row is returned unattached while still taking layout
     * params from parent.
     */
    override fun createViewHolder(parent: ViewGroup): ImageTextTagViewHolder {
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.item_single_tag_snippet, parent, false)
        val interaction: ImageTextTagViewHolder.ItemActionListener? = this.listener
        return ImageTextTagViewHolder(inflate, interaction)
    }
}
