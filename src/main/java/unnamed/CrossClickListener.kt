package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type67.ZV3ImageTextSnippetType67

/**
 * The close and cross taps: [kind] picks how [target] is cast (1 story page, 2 search bar,
 * 6 image-text v3 type 67); a mismatched target throws ClassCastException.
 */
class CrossClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The story's close icon leaves the stories screen.
            1 -> (target as ZStoryFragmentType2).activity?.finish()
            // The cross clears the query; the text watcher then hides the cross.
            2 -> (target as VSearchBar).setText("")
            6 -> {
                val snippet = target as ZV3ImageTextSnippetType67
                snippet.interaction?.onActionItemClick(snippet.data?.clickAction)
            }
        }
    }
}
