/*
 * Outline provider that gives the view a rounded rectangle of its full size, using the snippet's
 * cornerRadius read on each call, and enables clipping to that outline.
 */
package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetType16

class RoundedOutlineProvider2(val snippet: ZV2ImageTextSnippetType16) :
    ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // A null view is ignored. A null outline still turns clipping on.
        if (view == null) {
            return
        }
        outline?.setRoundRect(0, 0, view.width, view.height, snippet.cornerRadius)
        view.clipToOutline = true
    }
}
