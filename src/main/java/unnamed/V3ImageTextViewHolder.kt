/*
 * View holder built around an ImageTextSnippetType50Cell held in a Ref.ObjectRef. The cell serves
 * as both the view and the data binder, and show and hide events go straight to it.
 * SnippetDataProvider calls are delegated to the LifecyclePlayerController.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50

class V3ImageTextViewHolder(
    val delegate: LifecyclePlayerController,
    val holder: Ref.ObjectRef<ImageTextSnippetType50Cell?>
) : DataViewHolder<V3ImageTextSnippetDataType50>(holder.element as View, holder.element as DataBindable<V3ImageTextSnippetDataType50>),
    ViewLifecycleListener, ViewCallbacks, SnippetDataProvider by delegate, PlaybackLifecycle {

    override fun onShow() {
        holder.element?.onShow()
    }

    override fun onHide() {
        holder.element?.onHide()
    }

    fun hasNetworkVideo(): Boolean {
        // True only when the cell's media payload is NetworkVideoData; any null link in the chain
        // gives false.
        return (holder.element?.snippetData?.media?.payload as? NetworkVideoData) != null
    }
}
