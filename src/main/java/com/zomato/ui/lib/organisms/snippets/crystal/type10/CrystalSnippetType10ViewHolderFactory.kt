/*
 * Registers CrystalSnippetType10Data with a snippet adapter and builds a CrystalSnippetType10 view
 * holder for it, handing the interaction to each view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteraction

class CrystalSnippetType10ViewHolderFactory(interaction: SnippetInteraction?): BaseSnippetAdapter<CrystalSnippetType10Data>(CrystalSnippetType10Data::class.java, 1){

    private val interaction: CrystalSnippetType10.Interaction? = interaction

    override fun createViewHolder(
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val view = CrystalSnippetType10(parent.context, interaction = interaction)
        // The view fills both arguments, as the item view and as the DataBindable.
        return DataViewHolder(view, view)
    }
}
