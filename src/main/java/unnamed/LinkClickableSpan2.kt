/*
 * Clickable text span that passes its link to the tracking logger's openUrl and draws without an
 * underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkClickableSpan2(link: String) : ClickableSpan() {
    val link: CharSequence = link

    override fun onClick(view: View) {
        // A click does nothing without a context, with an empty link, or with no logger action.
        view.context?.takeIf { link.isNotEmpty() }?.let {
            TrackingRegistry.trackingLoggerAction?.openUrl(it,link.toString())
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
