/*
 * Callbacks for crystal type 1 snippets: attach, remove, show and hide each get the snippet, while
 * the two click calls get nullable action data, a nullable snippet and the item's position.
 */
package unnamed

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

interface CrystalSnippetListener {
    fun onSnippetAttached(snippet: CrystalSnippetDataType1)

    fun onActionClick(actionData: ActionItemData?, snippet: CrystalSnippetDataType1?, position: Int)

    fun onPostOrderReviewClick(actionData: PostOrderReviewActionData?, snippet: CrystalSnippetDataType1?, position: Int)

    fun onSnippetRemoved(snippet: CrystalSnippetDataType1)

    fun onSnippetShown(snippet: CrystalSnippetDataType1)

    fun onSnippetHidden(snippet: CrystalSnippetDataType1)
}
