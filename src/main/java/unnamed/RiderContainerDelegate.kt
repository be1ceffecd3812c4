/*
 * Renders a RiderContainerSnippetType43Data item as a header card that can expand to show a nested
 * list of child items. createViewHolder inflates the layout into a RecyclerViewHolder that shares
 * this delegate's renderer list and header listener. bindView then sets the header's expanded or
 * collapsed shape, its visibility, the border, texts, tags and separator. It also fills the nested
 * adapter and installs the header click listener, all from the one data item.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type43.RiderContainerSnippetType43Data
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData

class RiderContainerDelegate(
    val rendererList: ArrayList<in ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>>,
    val listener: RecyclerViewHolder.HeaderListener?,
) : ClickableSnippetRenderer<UniversalItemData, RecyclerView.ViewHolder>(
    RiderContainerSnippetType43Data::class.java,
) {
    /**
     * Payload markers for partial rebinds; neither of them carries any data.
     */
    sealed class RiderPayload {
        class ExpandedPayload : RiderPayload()

        class ColorPayload : RiderPayload()
    }

    override fun bindView(
        item: UniversalItemData,
        holder: RecyclerView.ViewHolder?,
    ) {
        // Both casts throw if they are given another type. A null holder still reaches
        // super.bindView before the early return.
        val type43Data = item as RiderContainerSnippetType43Data
        val viewholder = holder as RecyclerViewHolder?
        super.bindView(type43Data, viewholder)
        if (viewholder == null) return
        val isExpanded = type43Data.isExpanded == true
        val radiusInner = viewholder.cornerRadius
        val revealedColor = viewholder.whiteColor
        val rvContainer = viewholder.rvContainer
        val contentView = viewholder.headerContainer
        val rootView = viewholder.view

        // When expanded, the child list is shown and the header background uses topCornerRadii,
        // with the list clipped to the inner radius. When collapsed, the list is hidden and the
        // header uses allCornerRadii. In both cases the color is bgColor, or whiteColor when
        // bgColor gives no color.
        if (isExpanded) {
            SnippetViewUtils.showView(rvContainer)
            contentView.setBackgroundWithCornerRadii(
                rootView.context.getColorFromData(type43Data.bgColor) ?: revealedColor,
                viewholder.topCornerRadii,
            )
            rvContainer.setOutlineClipDefault(radiusInner)
        } else {
            SnippetViewUtils.hideView(rvContainer)
            contentView.setBackgroundWithCornerRadii(
                rootView.context.getColorFromData(type43Data.bgColor) ?: revealedColor,
                viewholder.allCornerRadii,
            )
        }
        // Only an explicit true hides the header. Null or false shows it, which also restores a
        // recycled holder that hid it earlier.
        if (type43Data.hideHeader == true) {
            SnippetViewUtils.hideView(contentView)
        } else {
            SnippetViewUtils.showView(contentView)
        }

        // The outer container takes the same inner radius and a border in borderColor, falling
        // back to whiteColor.
        viewholder.rootContainer.apply {
            zRadius = radiusInner
            setStroke(
                rootView.context.getColorFromData(type43Data.borderColor)
                    ?: revealedColor,
                viewholder.strokeWidth,
            )
        }

        viewholder.titleView.setMarkdownText(
            ZTextData.create(
                34,
                type43Data.title,
            ),
        )
        viewholder.subtitle1View.setMarkdownText(
            ZTextData.create(
                23,
                type43Data.subtitle1,
            ),
        )
        viewholder.subtitle2View.setMarkdownText(
            ZTextData.create(
                23,
                type43Data.subtitle2,
            ),
        )

        // takeIf yields the holder only when subtitle2 or tagData2 is non-null. For example, a
        // null subtitle2 with tagData2 set still shows the separator; only both being null hides
        // it.
        type43Data.apply {
            val showSeparator =
                viewholder.takeIf { subtitle2 != null || tagData2 != null }?.also {
                    SnippetViewUtils.showView(it.separator)
                }
            if (showSeparator == null) {
                SnippetViewUtils.hideView(viewholder.separator)
            }
            viewholder.tag2.setZTagDataWithVisibility(
                ZTagData.create(
                    tagData2,
                ),
            )

            viewholder.tag1.setZTagDataWithVisibility(
                ZTagData.create(
                    tagData1,
                ),
            )
        }

        // A null or empty childItems clears the nested adapter, so a recycled holder does not keep
        // the previous item's children.
        val items = type43Data.childItems
        if (items.isNullOrEmpty()) {
            viewholder.adapter.clear()
        } else {
            viewholder.adapter.setItems(items!!)
        }

        // The listener is replaced on every bind, so it always refers to the current holder and
        // data.
        contentView.setOnClickListener(RiderClickListener(0, viewholder, type43Data))
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.z_rider_container_type_43, parent, false)
        return RecyclerViewHolder(view, rendererList, listener)
    }

    override fun rebindView(
        item: UniversalItemData,
        holder: RecyclerView.ViewHolder?,
        payloads: List<Any>,
    ) {
        super.rebindView(item, holder, payloads)
        when {
            getItemOrNull(0, payloads) is RiderPayload.ExpandedPayload &&
                getItemOrNull(0, payloads) is RiderPayload.ExpandedPayload -> {
                val payload = getItemOrNull(0, payloads) as RiderPayload.ExpandedPayload
            }

            getItemOrNull(0, payloads) is RiderPayload.ColorPayload &&
                getItemOrNull(0, payloads) is RiderPayload.ColorPayload -> {
                val payload = getItemOrNull(0, payloads) as RiderPayload.ColorPayload
            }
        }
    }
}
