/*
 * Renderer for a load-more row in a list. The provider creates the row's view holder, and each
 * bind passes the row's state and payload into that holder. LoadMoreRendererData holds the state,
 * a payload and an error message, and the message is bound only in the ERROR state.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import unnamed.LoadMoreAdapter.LoadMoreConfig2
import unnamed.LoadMoreAdapter.LoadMoreState

class LoadMoreRenderer(
    provider: ReferralScratchCardFragment.LoadMoreProvider
) : ClickableSnippetRenderer<LoadMoreRenderer.LoadMoreRendererData, RecyclerView.ViewHolder>(LoadMoreRenderer.LoadMoreRendererData::class.java) {

    val provider: LoadMoreConfig2 = provider

    class LoadMoreRendererData(
        var state: LoadMoreState,
        var payload: Any?
    ) : UniversalItemData {
        /**
         * This is not a constructor parameter. It starts as an empty string, so a message for an
         * ERROR row must be assigned after construction.
         */
        var trackingErrorMessage: String? = ""
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadMoreRendererData) return false

            if (state != other.state) return false
            if (payload != other.payload) return false
            if (trackingErrorMessage != other.trackingErrorMessage) return false

            return true
        }

        /**
         * For state S, payload P and message M, the hash is 31*(31*hash(S)+hash(P))+hash(M), with
         * null counted as 0. All three are vars, so changing any one of them changes the hash.
         */
        override fun hashCode(): Int {
            var result = state.hashCode()
            result = 31 * result + (payload?.hashCode() ?: 0)
            result = 31 * result + (trackingErrorMessage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LoadMoreRendererData(state=$state, payload=$payload, trackingErrorMessage=$trackingErrorMessage)"
        }
    }

    override fun bindView(
        item: LoadMoreRendererData,
        viewHolder: RecyclerView.ViewHolder?
    ) {
        // A holder of some other type throws ClassCastException here. A null holder passes, and
        // every later holder call is then skipped.
        val holder = viewHolder as NitroOverlayViewHolder?
        super.bindView(item, holder)
        holder?.reset()

        // reset runs first. ERROR then binds the payload together with trackingErrorMessage, and
        // every other state binds the payload alone.
        when (item.state) {
            LoadMoreState.ERROR -> {
                holder?.bindData(
                    item.payload,
                    item.trackingErrorMessage
                )
            }

            else -> {
                holder?.bindPayload(item.payload)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return provider.createLoadMoreRenderer(
            parent.context
        )
    }
}
