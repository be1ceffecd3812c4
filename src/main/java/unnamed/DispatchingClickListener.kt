/*
 * Routes a click by a type code fixed at construction. Only type 1 acts, by forwarding the click
 * to the payload. Types 0, 2 and every other value only cast the payload to a snippet view; those
 * casts throw when the payload is null or of another type.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type4.IconTitleContentButtonsSnippetType4View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader

class DispatchingClickListener(
    private val type: Int,
    private val payload: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val actionView = payload as IconTitleContentButtonsSnippetType4View
            }
            1 -> {
                // A null payload is accepted here and makes the click do nothing; any non-null
                // payload must be a ViewAction.
                val clickCallback = payload as ViewAction<View>?
                clickCallback?.onClick(v)
            }
            2 -> {
                val crystalView = payload as CrystalSnippetV2Type1
            }
            else -> {
                val resHeader = payload as ZResHeader
            }
        }
    }
}
