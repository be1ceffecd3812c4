/*
 * Registers CalculationsSnippetData with the base snippet adapter and creates one
 * CalculationSnippetType1 per view holder, passing the adapter's interaction so that clicks on
 * every row go back to the same handler.
 */
package com.zomato.ui.lib.organisms.snippets.calculation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.CalculationsSnippetData
import unnamed.DataViewHolder
import unnamed.SnippetInteraction

class CalculationSnippetAdapter(snippetInteraction: SnippetInteraction?) :
    BaseSnippetAdapter<CalculationsSnippetData>(CalculationsSnippetData::class.java) {
    /**
     * This assignment compiles only because SnippetInteraction is a subtype of
     * CalculationSnippetType1.Interaction.
     */
    private val interaction: CalculationSnippetType1.Interaction? = snippetInteraction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = CalculationSnippetType1(parent.context, interaction = interaction)

        // The same view is passed for both holder arguments.
        return DataViewHolder(view, view)
    }
}
