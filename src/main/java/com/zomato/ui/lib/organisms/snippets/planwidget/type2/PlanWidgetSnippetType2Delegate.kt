/*
 * Supplies the snippet adapter with views for PlanWidgetSnippetType2Data items. Each view holder
 * wraps a new ZPlanWidgetSnippetType2 built from the parent's context. Every snippet created
 * receives the same listener held by this delegate.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteractionProvider

class PlanWidgetSnippetType2Delegate(listener: SnippetInteractionProvider?) : BaseSnippetAdapter<PlanWidgetSnippetType2Data>(
    PlanWidgetSnippetType2Data::class.java, 1
) {
    private val listener: ZPlanWidgetSnippetType2.ZPlanWidgetSnippetType2Listener? = listener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZPlanWidgetSnippetType2(parent.context, listener = listener)
        return DataViewHolder<PlanWidgetSnippetType2Data>(snippet, snippet)
    }
}
