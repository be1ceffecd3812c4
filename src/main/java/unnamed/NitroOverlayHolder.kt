/*
 * A view holder around a BaseNitroOverlay that shows load-more state rows. reset puts a fresh item
 * of fixed type and orientation on the overlay, and bindPayload builds new overlay data, taking
 * the text size from a Payload if there is one. bindData switches to overlay type 1 and fills in a
 * message. An ErrorPayload gets its error message and a dismiss click listener. Any other data
 * gets the given text, the optional size and colours from a Payload, and a retry click listener.
 */
package unnamed

import android.content.Context
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

class NitroOverlayHolder private constructor(val overlay: BaseNitroOverlay<NitroOverlayData>, val provider: LoadMoreAdapter.LoadMoreConfig2) : NitroOverlayViewHolder(overlay) {

    /**
     * The secondary constructor builds the overlay from the context with size type 3, then
     * delegates to the private constructor.
     */
    constructor(context: Context, provider: LoadMoreAdapter.LoadMoreConfig2) : this(BaseNitroOverlay<NitroOverlayData>(context, null).apply {
        setSizeType(3)
    }, provider)

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Optional display overrides for the overlay; a null field means that setting is not applied.
     */
    abstract class Payload {
        val size: Int? = null
        val messageColor: Int? = null
        val buttonColor: Int? = null

        class ErrorPayload : Payload() {
            val errorMessage: String? = null
        }
    }

    /**
     * Replaces the overlay's data with a new item of type 3 and orientation 0, which drops any
     * earlier message.
     */
    override fun reset() {
        overlay.setItem(NitroOverlayData().apply {
            type = 3
            orientationType = 0
        })
    }

    /**
     * A payload that is not a Payload counts as null, so the item gets only size type 2 and
     * orientation 0.
     */
    override fun bindPayload(payload: Any?) {
        val loadMoreData = payload as? Payload

        val overlayData = NitroOverlayData().apply {
            sizeType = 2
            orientationType = 0
        }

        loadMoreData?.let {
            loadMoreData.size?.let {
                overlayData.messageTextSize = it
            }
        }

        overlay.setItem(overlayData)
    }

    override fun bindData(data: Any?, text: String?) {
        // Only an ErrorPayload takes this branch.
        if(data is Payload && data is Payload.ErrorPayload) {
            overlay.setOverlayType(1)
            // If the overlay has no data yet, the item is set to null and no message is built.
            overlay.data?.let {
                val loadMoreData = data
                val message = OverlayText()
                message.text = loadMoreData.errorMessage ?: ""
                it.message.text = message.text
                overlay.setItem(it)
            } ?: overlay.setItem(null)
            overlay.setOverlayClickInterface(OverlayDismissListener(this, data))
        }
        else {
            overlay.setOverlayType(1)
            // Existing overlay data is edited in place and then passed back to setItem; if there
            // is no data, setItem gets null.
            overlay.data?.let {
                it.message.text = text ?: ""
                (data as? Payload)?.run {
                    size?.let { messageTextSize ->
                        it.messageTextSize = messageTextSize
                    }
                }
            }
            overlay.setItem(overlay.data)
            (data as? Payload)?.run {
                messageColor?.let { overlay.setMessageColor(it) }
                buttonColor?.let { overlay.setRefreshButtonColor(it) }
            }
            // The retry listener gets this holder and the raw data, even when that data is not a
            // Payload.
            overlay.setOverlayClickInterface(OverlayRetryListener(this, data))
        }
    }
}
