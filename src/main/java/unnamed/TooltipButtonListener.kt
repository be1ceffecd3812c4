/*
 * A no-argument function that, on each call, reads the snippet's current data and returns its
 * bottom tooltip's right button data. It returns null when either is missing.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ZV3ImageTextSnippetType34

class TooltipButtonListener(val snippet: ZV3ImageTextSnippetType34) : ArityLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        val currentData = snippet.currentData
        if (currentData != null) {
            val data = currentData.bottomToolTipData
            if (data != null) {
                return data.rightButtonData
            }
        }
        return null
    }
}
