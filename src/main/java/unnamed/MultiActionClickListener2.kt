/*
 * Lets one click listener class serve several kinds of view: actionType picks which target and
 * payload types are expected and which callback runs. Each branch casts target and payload before
 * using them, so a mismatched pair fails with a cast exception only when the click happens.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22Data
import com.library.zomato.uikit.snippets.type22.ImageTitleSnippetType22View
import com.library.zomato.uikit.snippets.type84.HeaderTitleTagBodyType84SnippetView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.ZV2RestaurantCardType2

class MultiActionClickListener2(val actionType: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0 retries the type-22 snippet, 1 reports a root click on the type-84 view, 2 forwards
        // the search bar's edit text to another listener, 3 reports a card click, and any other
        // value binds a title through the text snippet holder's listener.
        when (actionType) {
            0 -> {
                target as ImageTitleSnippetType22View
                payload as ImageTitleSnippetType22Data
                target.interactionListener?.onRetry2()
            }

            1 -> {
                target as HeaderTitleTagBodyType84SnippetView
                target.interaction?.onRootClick()
            }

            2 -> {
                // A null target is allowed here and then the click does nothing, but payload must
                // still be a non-null VSearchBar.
                target as View.OnClickListener?
                payload as VSearchBar
                target?.onClick(payload.editText)
            }

            3 -> {
                target as ZV2RestaurantCardType2.ParentViewInteraction
                payload as ZV2RestaurantCardType2
                target.onCardClick()
            }

            else -> {
                target as ZTextSnippetViewHolder
                payload as ZTextView
                target.listener?.bindTitle(payload, target.snippetData)
            }
        }
    }
}
