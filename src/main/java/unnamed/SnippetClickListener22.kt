/*
 * Click listener whose roles for dataRef and target depend on the type code. For 0 they are the
 * snippet data and the type-57 view; for any other value they are the type-35 snippet and the
 * action item it reports. The casts run on click, so a mismatched pairing throws
 * ClassCastException at that point.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type57.TitleSubtitleSelectableSnippetType57View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.ZV3ImageTextSnippetType35

class SnippetClickListener22(
    private val type: Int,
    private val dataRef: Any,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                dataRef as TitleSubtitleSnippetData
                target as TitleSubtitleSelectableSnippetType57View
                val buttonData = dataRef.buttonData
                if (buttonData == null || buttonData.isActionDisabled != 1) {
                    // An enabled button triggers no further action here
                }
            }
            else -> {
                val snippet = dataRef as ZV3ImageTextSnippetType35
                val actionData = target as ActionItemData
                // When interaction is null, the click is dropped.
                snippet.interaction?.onActionItemClicked(actionData)
            }
        }
    }
}
