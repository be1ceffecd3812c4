/*
 * Adapter that creates a ZPillSnippetType66View row for each PillSnippetType66Data item and gives
 * every new view the same pill-selection listener.
 */
package com.library.zomato.uikit.snippets.type66

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class PillSnippetRenderer(val listener: ZPillSnippetType66View.OnPillSelectedListener?) : BaseSnippetAdapter<PillSnippetType66Data>(
    PillSnippetType66Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attrs and defStyle keep their defaults, null and DEFAULT_FLAG.
        val view = ZPillSnippetType66View(parent.context, listener = listener)
        return DataViewHolder(view, view)
    }
}
