/*
 * Runnable that replaces only the right margin of the snippet's view g and keeps its other three
 * margins.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10

class MarginUpdateTask constructor(
    val mItem: ZImageTextSnippetType10,
    val rightMargin: Int) : Runnable {
    override fun run() {
        val layoutParams = mItem.g?.layoutParams
        val params = layoutParams as? ViewGroup.MarginLayoutParams
        // Nothing changes when g is null or its params aren't margin params.
        if (null != params) {
            params.setMargins(params.leftMargin, params.topMargin, rightMargin, params.bottomMargin)
            val container = mItem.g
            // Reassigning layoutParams makes the new margin apply.
            container?.let { view ->
                view.layoutParams = params
            }
        }
    }
}
