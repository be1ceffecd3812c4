package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.ZV2ImageTextSnippetType15

/**
 * Bottom-button clicks, by kind: 1 is a type 5 story, which handles its button itself; 5 is a v2
 * type 15 snippet, whose interaction gets the button's click action; 4 is a tap on the whole v2
 * type 15 snippet, whose interaction gets the snippet's click action.
 */
class TextClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (target as ZStoryFragmentType5).handleBottomButtonClick()
            4 -> (target as ZV2ImageTextSnippetType15).let { snippet ->
                snippet.interaction?.onActionClick(snippet.snippetData?.clickAction)
            }
            5 -> (target as ZV2ImageTextSnippetType15).let { snippet ->
                snippet.interaction?.onActionClick(snippet.snippetData?.bottomButton?.clickAction)
            }
        }
    }
}
