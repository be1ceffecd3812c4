package com.zomato.ui.lib.organisms.snippets.pill.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

/** Renders pill snippet type 2 (a title, an input field and its pills), reporting to [listener]. */
class ZCanvasRenderer2(private val listener: PillSnippetType2.PillSnippetType2Listener?) :
    BaseSnippetAdapter<PillSnippetType2Data>(PillSnippetType2Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = PillSnippetType2(parent.context, null, 0, listener)
        return DataViewHolder(snippet, snippet)
    }
}
