/*
 * Click listener that, on any click, passes the bound data to the snippet's interaction through
 * onSnippetAttached. It does nothing when the interaction is null.
 */
package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetType1

class CrystalSnippetClickListener6(
    val snippet: CrystalSnippetType1,
    val data: CrystalSnippetDataType1
) : View.OnClickListener {

    override fun onClick(view: View) {
        snippet.interaction?.onSnippetAttached(data)
    }
}
