package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

/**
 * The top right icon click of a ZV3ImageTextSnippetType57: the icon's click action goes to the
 * snippet's interaction (nothing happens without one).
 */
class TopRightIconClickListener(val snippet: ZV3ImageTextSnippetType57) : View.OnClickListener {
    override fun onClick(v: View?) {
        snippet.interaction?.onActionClicked(snippet.snippetData?.rightIcon?.clickAction)
    }
}
