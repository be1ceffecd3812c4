/*
 * Builds list rows for InfoRailType10Data: each row is a new ZInfoRailType10, passed to
 * DataViewHolder both as the row's view and as the binder of its data.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.InfoRailType10Data

class InfoRailType10Adapter : BaseSnippetAdapter<InfoRailType10Data>(InfoRailType10Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ZInfoRailType10(parent.context)
        return DataViewHolder(view, view)
    }
}
