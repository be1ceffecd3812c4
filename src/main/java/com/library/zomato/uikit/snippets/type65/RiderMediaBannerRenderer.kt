/*
 * Adapts BannerInfo items into ZRiderMediaBanner rows for a RecyclerView. createViewHolder builds
 * a full-width banner that carries the lifecycle observer and the interaction listener. rebindView
 * casts the item and the holder, then hands them to the base adapter's rebind.
 */
package com.library.zomato.uikit.snippets.type65

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData
import unnamed.getItemOrNull

class RiderMediaBannerRenderer(
    val lifecycleObserver: ZLifecycleObserver?,
    val interactionListener: ZRiderMediaBanner.Interaction?
) : BaseSnippetAdapter<UniversalItemData>(BannerInfo::class.java) {

    sealed class Payload {
        class RebindPayload : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippetView = ZRiderMediaBanner(parent.context, null,0, lifecycleObserver, interactionListener)
        snippetView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(snippetView, snippetView)
    }

    override fun rebindView(item: UniversalItemData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // Throws ClassCastException if the item is not a BannerInfo, the class this adapter is
        // registered for.
        val data = item as BannerInfo
        // A null holder passes this nullable cast, but a non-null holder of another type throws.
        val vh = holder as DataViewHolder<*>?
        super.rebindView(data, vh, payloads)
        // Only the first entry of payloads is inspected.
        if (getItemOrNull(0, payloads) is Payload.RebindPayload) {
            when (val p = getItemOrNull(0, payloads)) {
                is Payload.RebindPayload -> {

                }
            }
        }
    }
}
