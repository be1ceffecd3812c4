package unnamed

import android.view.KeyEvent
import android.view.View
import com.zomato.android.zcommons.aerobar.AeroBarRemoveView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.ZV2ImageTextSnippetType39

/**
 * Kinds 1, 4 and 6 of ClickRouter, moved here unchanged: an AeroBarRemoveView's remove toggle, a
 * bare cast to ZV2ImageTextSnippetType39 and an InteractiveSnippet's click. Those views exist
 * nowhere and no view sets these kinds; it stays left out (see README).
 */
class ClickRouterInternals(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val viewType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (viewType) {
            1 -> {
                val view = target as AeroBarRemoveView
                view.removeListener?.toggle()
            }
            4 -> {
                target as ZV2ImageTextSnippetType39
            }
            6 -> {
                val snippet = target as InteractiveSnippet
                snippet.interaction?.onSnippetClicked(snippet.currentData, null, snippet.currentData?.secondaryClickAction)
            }
        }
    }
}
