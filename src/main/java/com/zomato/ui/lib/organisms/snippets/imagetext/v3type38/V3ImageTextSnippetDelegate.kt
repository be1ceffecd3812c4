/*
 * Plugs the type-38 image-text snippet into the snippet adapter, which is keyed by the data class.
 * Each holder it creates wraps a new ZV3ImageTextSnippetType38, built with the stored listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type38

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import unnamed.BaseSnippetAdapter
import unnamed.DataViewHolder
import unnamed.SnippetInteractionListener

class V3ImageTextSnippetDelegate(
    interactionListener: SnippetInteractionListener?
) : BaseSnippetAdapter<V3ImageTextSnippetDataType38>(
    V3ImageTextSnippetDataType38::class.java,
    1
) {

    /**
     * This assignment compiles only if SnippetInteractionListener is a subtype of
     * V3ImageTextType38Listener.
     */
    private val interaction: ZV3ImageTextSnippetType38.V3ImageTextType38Listener? = interactionListener

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType38(
            context = parent.context,
            interaction = interaction
        )
        return DataViewHolder(snippet, snippet)
    }

}
