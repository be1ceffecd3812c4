/*
 * Click handler for a type-68 image-text snippet. It hands the bound data to the snippet's
 * listener, if one is set. Only when a logger exists does it signal loading and pass the snippet's
 * own data, not the bound data, to reportFailure.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data

class ImageTextClickListener3(
    val snippet: V2ImageTextSnippetType68,
    val data: V2ImageTextSnippetType68Data
) : View.OnClickListener {
    override fun onClick(view: View) {
        snippet.listener?.onSnippetClick(data)
        EventLoggerUtils.logger?.let {
            it.onLoading()
            TrackingEventSender.instance.reportFailure(snippet.data)
        }
    }
}
