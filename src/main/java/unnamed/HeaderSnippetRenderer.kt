package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithText
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData

/** Renders a ZSeparatorWithTextData, a section line with a title, as a ZSeparatorWithText. */
class HeaderSnippetRenderer : BaseSnippetAdapter<ZSeparatorWithTextData>(ZSeparatorWithTextData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZSeparatorWithText(parent.context)
        return DataViewHolder(snippet, snippet)
    }
}
