/*
 * Supplies the view holders for V2ImageTitleSubtitleType2Data items, building each row as a
 * V2ImageTitleSubtitleType2View that shares this adapter's interaction listener.
 */
package com.library.zomato.uikit.snippets.v2.v2type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class V2ImageTitleSubtitleType2Adapter(val interaction: V2ImageTitleSubtitleType2View.InteractionListener?) :
    BaseSnippetAdapter<V2ImageTitleSubtitleType2Data>(V2ImageTitleSubtitleType2Data::class.java, 2) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = V2ImageTitleSubtitleType2View(parent.context, interaction = interaction)
        // The same view goes in both arguments, because it is both the row's View and the
        // DataBindable for this data type.
        return DataViewHolder(view, view)
    }
}
