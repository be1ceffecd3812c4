/*
 * Looks up the adapter item whose identifier equals the id string in the pair, but only while the
 * fragment is attached to a live activity. If such an item exists and action data was given, it
 * invalidates the fragment's commons tag in TagRegistry.
 */
package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface

class ActionItemSelectionHandler(val fragment: GenericListingFragment) : Function1<Pair<String?, ActionItemData?>, Unit> {

    override fun invoke(data: Pair<String?, ActionItemData?>) {
        val type = data.first
        val actionData = data.second
        fragment.apply {
            val hostActivity = if (isAdded) activity else null
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                val item = adapter?.items?.find {
                    val id = (it as? IdentifierInterface)?.id
                    // A null id never matches, so a null type finds no item and nothing is
                    // invalidated.
                    id != null && id == type
                }
                val position = adapter?.items?.indexOf(item) ?: -1
                if (position != -1 && actionData != null) {
                    TagRegistry.invalidateTag(commonsTag)
                }
            }
        }
    }
}
