package unnamed

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.ZHeaderSnippetType7

class HeaderSnippetType7Provider(callback: HeaderInteraction?) : BaseSnippetAdapter<HeaderSnippetDataType7>(HeaderSnippetDataType7::class.java, 1) {
    /**
     * A HeaderInteraction is stored as ZHeaderSnippetType7.Interaction, so it must be a subtype of
     * that type.
     */
    val callback: ZHeaderSnippetType7.Interaction? = callback

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val headerSnippet = ZHeaderSnippetType7(parent.context, callback = callback)
        // Full width with content height, so the header spans the whole list row.
        headerSnippet.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return DataViewHolder(headerSnippet, headerSnippet)
    }
}
