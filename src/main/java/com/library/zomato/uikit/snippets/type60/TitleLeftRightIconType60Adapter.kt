/*
 * Adapter for Type60 rows: each view holder wraps a full-width, wrap-height
 * TitleLeftRightIconType60View given this adapter's listener, which its container clicks call;
 * with a null listener clicks do nothing.
 */
package com.library.zomato.uikit.snippets.type60

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder

class TitleLeftRightIconType60Adapter(
    private val listener: TitleLeftRightIconType60View.ActionListener?
) : BaseSnippetAdapter<TitleLeftRightIconType60Data>(TitleLeftRightIconType60Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = TitleLeftRightIconType60View(parent.context, action = listener).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return DataViewHolder(view, view)
    }
}
