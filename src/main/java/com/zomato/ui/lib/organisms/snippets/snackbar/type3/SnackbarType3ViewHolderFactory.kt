/*
 * Builds the view holder for SnackbarSnippetDataType3 items by creating a new SnackbarSnippetType3
 * view for each holder.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.BaseSnippetAdapter
import unnamed.SnippetViewHolder3

class SnackbarType3ViewHolderFactory : BaseSnippetAdapter<SnackbarSnippetDataType3>(SnackbarSnippetDataType3::class.java, 1) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val context = parent.context
        val snackbarSnippetType3 = SnackbarSnippetType3(context)
        // Fills the parent's width and sizes its height to the snackbar's content.
        snackbarSnippetType3.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same view is passed as both arguments.
        return SnippetViewHolder3(snackbarSnippetType3, snackbarSnippetType3)
    }
}
