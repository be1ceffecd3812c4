/*
 * A RecyclerView holder for a bottom container with auto-switching views. Every content-source,
 * loader and data call is forwarded to one BottomContainerViewHolder, which is built on the
 * holder's switcher layout with a 3300 ms animation duration. The holder itself only handles
 * visibility payloads, turning them into keyed signals on the delegate's event source.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

class ResBottomContainerViewHolder(val rootView: View, val listener: ActionResultHandler?) :
    RecyclerView.ViewHolder(rootView), ContentSource<ResBottomContainer>, ResultSink<BottomImageSubtitleRendererData>, ViewCallbacks {

    /**
     * The delegate is built once per holder in the constructor and is shared by every forwarding
     * method below.
     */
    val interImpl: ContentSource<ResBottomContainer> = BottomContainerViewHolder(
        rootView.findViewById<LinearLayout>(R.id.circular_views_switcher),
        null,
        AnimDuration(3300L), listener
    )

    override fun onViewBound(view: View?, item: ResBottomContainer?, viewSwitcher: ViewGroup) {
        interImpl.onViewBound(view, item, viewSwitcher)
    }

    /**
     * Show and hide go to the delegate's loader rather than to the delegate itself.
     */
    override fun onShow() {
        interImpl.getLoader().onShow()
    }

    override fun onSwitcherUpdate(viewSwitcher: ViewSwitcher, item: ResBottomContainer?) {
        interImpl.onSwitcherUpdate(viewSwitcher, item)
    }

    override fun onHide() {
        interImpl.getLoader().onHide()
    }

    override fun getDataSource(): AutoScrollBase<ResBottomContainer> = interImpl.getDataSource()

    override fun setListener(relay: IndexSelectionRelay?) {
        interImpl.setListener(relay)
    }

    override fun onEvent(trackableItem: TrackableItem?) {
        interImpl.onEvent(trackableItem)
    }

    override fun setProgress(percent: Float) {
        interImpl.setProgress(percent)
    }

    override fun onIndexChanged(newIndex: Int) {
        interImpl.onIndexChanged(newIndex)
    }

    override fun getLoader(): ViewCallbacks {
        return interImpl.getLoader()
    }

    override fun setData(data: ViewSwitcherData<ResBottomContainer>) {
        interImpl.setData(data)
    }

    override fun getEventSource(): StatusCallback {
        return interImpl.getEventSource()
    }

    /**
     * Visibility payloads pause the auto scroll while the container is not completely visible and
     * resume it once it is.
     */
    override fun handlePayloads(payload: Any?, data: BottomImageSubtitleRendererData?) {
        // Any payload other than CompletelyVisiblePayload is ignored, and the data argument is not
        // used.
        if (payload is CompletelyVisiblePayload) {
            if (payload.visible) {
                // A completely visible container calls onError with the key, and one that is not
                // completely visible calls onSuccess with it.
                getEventSource().onError(PAUSE_KEY)
            } else {
                getEventSource().onSuccess(PAUSE_KEY)
            }
        }
    }

    companion object {
        /**
         * A fixed key, so the event source can tell this visibility pauser's signals apart from
         * others.
         */
        const val PAUSE_KEY = "animation_pauser_completely_visible"
    }

}
