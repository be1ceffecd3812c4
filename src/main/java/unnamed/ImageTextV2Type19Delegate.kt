/*
 * Adapter delegate for v2 type-19 image-text snippets that can hand out pre-inflated views from
 * ImageTextType19Registry instead of building new ones. When recycling is on, createViewHolder
 * takes the next registry view; otherwise it builds and sizes a new view. Either way it sets the
 * interaction and wraps the view in V2ImageTextType19ViewHolder. rebindView applies
 * LineCountChangePayload values to both the bound data and the title and subtitle views.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

/**
 * Through the secondary constructor, itemsPerScreen is only 1 or 0. For example, flags 6 gives
 * itemsPerScreen 1 and recycleEnabled false, while flags 0 gives 0 and keeps both arguments.
 */
class ImageTextV2Type19Delegate(
    val interaction: ImageTextSnippetType19Interaction?,
    itemsPerScreen: Int,
    val recycleEnabled: Boolean?
) :
    BaseSnippetAdapter<V2ImageTextSnippetDataType19>(
        V2ImageTextSnippetDataType19::class.java,
        itemsPerScreen
    ) {

    // Bits of [flags] pick the defaults for the interaction, the items per screen and recycling.
    constructor(interaction: SnippetInteraction?, recycleEnabled: Boolean?, flags: Int) : this(
        if ((flags and 1) != 0) null else interaction,
        if ((flags and 2) != 0) 1 else 0,
        if ((flags and 4) != 0) false else recycleEnabled
    )

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        var typeView: ZV2ImageTextSnippetType19? = null

        // Only true turns on reuse. Both null and false build a fresh view.
        if (recycleEnabled == true) {
            // Reuse a pre-inflated view when one is still available.
            try {
                // The registry's count is a cursor into its instances. It advances only when a
                // view was taken, so each pre-inflated view is handed out once.
                if (ImageTextType19Registry.count < ImageTextType19Registry.instances.size) {
                    typeView = ImageTextType19Registry.instances.getOrNull(ImageTextType19Registry.count)
                    if (typeView != null) ImageTextType19Registry.count++
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // An index failure is logged and treated as if no registry view were available, so
                // a new view is built below.
                TrackingRegistry.logException(e)
                typeView = null
            }
            // Reached when the registry is used up, its slot held null, or the lookup threw.
            if (typeView == null) {
                typeView = ZV2ImageTextSnippetType19(parent.context, null, 0, interaction)
                typeView.setViewLayoutDefaults(
                    itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_v2_type_19,
                    viewWidth = viewWidth
                )
                // The minimum height, the size_70 dimension in pixels, is set only on freshly
                // built views. Registry views keep the height they already had.
                typeView.minimumHeight =
                    typeView.context.getPixelOffset(R.dimen.size_70)
            }
        } else {
            typeView = ZV2ImageTextSnippetType19(parent.context, null, 0, interaction)
            typeView.setViewLayoutDefaults(
                itemsPerScreenDimenId = R.dimen.items_per_screen_image_text_v2_type_19,
                viewWidth = viewWidth
            )
            typeView.minimumHeight =
                typeView.context.getPixelOffset(R.dimen.size_70)
        }
        // This runs on every path, so a registry view now reports to this delegate's interaction,
        // even a null one.
        typeView.interaction = interaction
        return V2ImageTextType19ViewHolder(typeView)
    }

    override fun rebindView(
        item: V2ImageTextSnippetDataType19,
        holder: RecyclerView.ViewHolder?,
        payloadList: List<Any>
    ) {
        super.rebindView(item, holder, payloadList)
        for (payloadItem in payloadList) {
            // Payloads of other types are ignored.
            if (payloadItem is LineCountChangePayload) {
                var typeView: ZV2ImageTextSnippetType19? = null
                // A null holder or a different view type leaves typeView null, and the payload is
                // skipped.
                if (holder?.itemView is ZV2ImageTextSnippetType19) {
                    typeView = holder.itemView as ZV2ImageTextSnippetType19?
                }
                val payload = payloadItem
                typeView?.let {
                    it.title.let { view ->
                        val minLines = payload.titleMinLines
                        // Data and view both receive the payload's count; for example,
                        // titleMinLines 2 sets both to 2. With null snippetData only the view
                        // changes.
                        it.snippetData?.titleMinLines = minLines
                        view.minimumLines = minLines
                    }
                    it.subtitle.let { view ->
                        val minLines = payload.subtitleMinLines
                        it.snippetData?.subtitleMinLines = minLines
                        view.minimumLines = minLines
                    }
                }
            }
        }
    }
}
