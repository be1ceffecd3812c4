/*
 * Builds the view holders for V3ImageTextSnippetDataType28 items: each holder wraps a new
 * ZV3ImageTextSnippetType28 that gets the adapter's interaction listener and is sized before it is
 * handed to SnippetViewHolder3.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import unnamed.BaseSnippetAdapter
import unnamed.SnippetInteraction
import unnamed.SnippetViewHolder3
import unnamed.setViewLayoutDefaults

class V3ImageTextSnippetType28Adapter(
    interaction: SnippetInteraction?
) : BaseSnippetAdapter<V3ImageTextSnippetDataType28>(V3ImageTextSnippetDataType28::class.java, 1) {

    private val interaction: ZV3ImageTextSnippetType28.Interaction? = interaction


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val snippet = ZV3ImageTextSnippetType28(parent.context, interaction = interaction)
        // Sizing uses the items-per-screen dimension together with viewWidth, so the width depends
        // on both.
        snippet.setViewLayoutDefaults(R.dimen.items_per_screen_image_text_v3_type_28, viewWidth)
        return SnippetViewHolder3(snippet, snippet)
    }
}
