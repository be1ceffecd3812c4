package unnamed

import android.view.View
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.ZV3ImageTextSnippetType71

/**
 * [kind] picks how [target] is cast (3 search bar's left icon, 7 image-text v3 type 71's button);
 * a mismatched target throws ClassCastException.
 */
class HeaderClickListener(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The left icon puts the cursor in the field.
            3 -> (target as VSearchBar).setEditTextFocus(true)
            7 -> {
                val snippet = target as ZV3ImageTextSnippetType71
                snippet.interaction?.onAction(snippet.data?.buttonData?.clickAction)
            }
        }
    }
}
