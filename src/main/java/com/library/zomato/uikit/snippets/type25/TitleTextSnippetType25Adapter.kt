/*
 * Supplies the RecyclerView adapter for this snippet's data type, building each row as a new
 * snippet view that shares the adapter's listener.
 */
package com.library.zomato.uikit.snippets.type25

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TitleTextSnippetType25Adapter(
    val listener: TitleTextSnippetType25View.ActionListener?
) : BaseSnippetAdapter<TitleTextSnippetType25Data>(TitleTextSnippetType25Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Each holder gets its own view; a null listener makes the button do nothing.
        val view = TitleTextSnippetType25View(
            context = parent.context,
            listener = listener
        )
        return DataViewHolder(view, view)
    }
}
