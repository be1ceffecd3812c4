package unnamed

import android.view.View
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50

/**
 * The held cell serves as view and binder; playback lifecycle calls go to delegate.
 */
class V3ImageTextViewHolder(
    val delegate: LifecyclePlayerController,
    val holder: ValueHolder<ImageTextSnippetType50Cell>
) : DataViewHolder<V3ImageTextSnippetDataType50>(holder.value as View, holder.value as DataBindable<V3ImageTextSnippetDataType50>),
    ViewLifecycleListener, ViewCallbacks, SnippetDataProvider, PlaybackLifecycle by delegate {

    override fun onShow() {
        holder.value.onShow()
    }

    override fun onHide() {
        holder.value.onHide()
    }

    override fun hasNetworkVideo(): Boolean {
        // True only for a NetworkVideoData payload; missing data or other payloads give false.
        return (holder.value.snippetData?.media?.payload as? NetworkVideoData) != null
    }
}
