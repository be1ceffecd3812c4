/*
 * Supplies view holders for HeaderSnippetDataType7 items and passes the data class and 1 to the
 * base adapter. Each holder wraps a new ZHeaderSnippetType7 built with the parent's context and
 * the shared, possibly null, header callback.
 */
package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType7

class HeaderSnippetType7Provider(callback: ZHeaderSnippetType7.HeaderInteraction?) : BaseSnippetAdapter<HeaderSnippetDataType7>(HeaderSnippetDataType7::class.java, 1) {
    val callback: ZHeaderSnippetType7.HeaderInteraction? = callback

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val headerSnippet = ZHeaderSnippetType7(parent.context, interaction = callback)
        // The view fills the parent's width and wraps its height.
        headerSnippet.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The same snippet view is passed in both constructor slots.
        return DataViewHolder(headerSnippet, headerSnippet)
    }
}
