package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.MediaPreviewFragment
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet

/**
 * kind decides which type target is cast to: 0 is the close icon of MediaPreviewFragment, which
 * goes back from the preview; any other kind is the icon of a TextBoxSnippet.
 */
class SnippetClickListener18(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as MediaPreviewFragment).activity?.onBackPressed()
            else -> {
                val snippet = target as TextBoxSnippet
                // Without an icon click action, no action item is set.
                val clickAction = snippet.currentData?.iconData?.clickAction
                if (clickAction != null) {
                    snippet.interaction?.setActionItem(clickAction)
                }
            }
        }
    }
}
