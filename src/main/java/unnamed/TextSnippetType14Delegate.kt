/*
 * Adapter delegate for type-14 text snippets. It builds each holder from a new view created with
 * just a context, laid out full width, with its height wrapping its content.
 */
package unnamed

import android.view.ViewGroup
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.ZTextSnippetType14

class TextSnippetType14Delegate(): BaseSnippetAdapter<TextSnippetType14Data>(TextSnippetType14Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): DataViewHolder<TextSnippetType14Data> {
        val parenttypeView = ZTextSnippetType14(parent.context)
        parenttypeView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DataViewHolder(parenttypeView, parenttypeView)
    }
}
