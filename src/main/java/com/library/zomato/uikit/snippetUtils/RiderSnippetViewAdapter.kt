package com.library.zomato.uikit.snippetUtils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.UniversalItemData

/**
 * Renders the rider snippet data of [modelClass] in the kit view that [createView] builds; the view
 * binds the data itself (it is a DataBindable of that data).
 */
class RiderSnippetViewAdapter<DATA : UniversalItemData>(
    modelClass: Class<DATA>,
    private val createView: (Context) -> View
) : BaseSnippetAdapter<DATA>(modelClass) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DataViewHolder<DATA>(createView(parent.context))
}
