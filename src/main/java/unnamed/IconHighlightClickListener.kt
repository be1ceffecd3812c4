/*
 * Handles a tap on a crystal snippet's highlighted right icon: it marks the highlight dismissed,
 * hides the highlight view and, unless click tracking is disabled, passes the icon's tracking data
 * to TrackingEventSender.reportFailure.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetType6
import com.zomato.ui.lib.organisms.snippets.crystal.type6.IconDataWithHighlight

class IconHighlightClickListener(
    val iconData: IconDataWithHighlight,
    val snippet: CrystalSnippetType6,
    data: CrystalSnippetDataType6
) : View.OnClickListener {
    override fun onClick(v: View?) {
        iconData.highlightConfig?.apply {
            isDismissed = true
        }
        snippet.rightIcon1Highlight.visibility = View.GONE

        // Null tracking data counts as tracking enabled; nothing is sent while no logger is set.
        if (!(iconData.trackingData?.disableClickTracking() ?: false)) {
            val logger = EventLoggerUtils.logger
            if (logger != null) {
                logger.onLoading()
                TrackingEventSender.instance.reportFailure(iconData.trackingData)
            }
        }
    }
}
