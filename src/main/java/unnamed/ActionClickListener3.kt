/*
 * Turns a click into one of two snippet callbacks, chosen by kind. Kind 0 turns on auto-scroll in
 * the carousel data and hands it, with an action item, to the carousel's interaction. Any other
 * kind passes the button's click action and a nullable Int to the order history snippet. The casts
 * run at click time, so payloads that don't fit the kind throw ClassCastException then.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2
import java.io.Serializable

/**
 * Click listener shared by two snippets; [kind] tells which view [target] is
 * and what the two payloads hold.
 */
class ActionClickListener3(
    val kind: Int,
    val target: ViewGroup,
    val firstPayload: Serializable,
    val secondPayload: Serializable?
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val rvData = firstPayload as CarouselGalleryRvData
                val t = target as CarouselGalleryView
                val d = secondPayload as ActionItemData
                // The flag changes even when no interaction is reachable and no callback fires.
                rvData.shouldAutoScroll = true
                t.interaction?.get()?.let { it.onCardClicked(d, rvData) }
            }

            else -> {
                val d = firstPayload as AddBottomViewActionData
                val t = target as OrderHistorySnippetType2
                // A null secondPayload passes through as a null Int.
                val i = secondPayload as Int?
                val logger = EventLoggerUtils.logger
                if (logger != null) {
                    logger.onLoading()
                    TrackingEventSender.instance.reportFailure(d.buttonData)
                }
                t.interaction?.onRatingSelected(d.buttonData?.clickAction, i)
            }
        }
    }
}
