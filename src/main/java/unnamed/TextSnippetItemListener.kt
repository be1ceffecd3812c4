package unnamed

import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item

interface TextSnippetItemListener {
    /**
     * The item may be null, so implementers must check it.
     */
    fun onItemChanged(item: TextSnippetType17Item?)
}
