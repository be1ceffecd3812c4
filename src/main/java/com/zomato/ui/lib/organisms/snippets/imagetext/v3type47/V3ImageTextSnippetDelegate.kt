/*
 * Connects the snippet data class to a list adapter. For the view type given at construction, it
 * builds a ZV3ImageTextSnippetType47 view wrapped in ImageTextType47ViewHolder, and it hands every
 * new view the same interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type47

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvizo.storeob.R

import unnamed.BaseSnippetAdapter
import unnamed.ImageTextType47ViewHolder
import unnamed.SnippetInteraction
import unnamed.setViewLayoutDefaults

class V3ImageTextSnippetDelegate(
    interaction: SnippetInteraction?,
    type: Int
) : BaseSnippetAdapter<V3ImageTextSnippetDataType47>(V3ImageTextSnippetDataType47::class.java, type) {

    /**
     * Stored once and passed to each view created below. It may be null, and then views get no
     * listener.
     */
    val listener: ZV3ImageTextSnippetType47.Interaction? = interaction

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ImageTextType47ViewHolder(
            ZV3ImageTextSnippetType47(
                ctx = parent.context,
                interaction = listener
            ).apply {
                // Sizes the view from a dimension resource and the view's own getViewWidth result
                // right after it is built, before the view holder receives it.
                setViewLayoutDefaults(
                    itemsPerScreenDimenId = R.dimen.items_per_screen_crystal_video_type_1,
                    viewWidth = getViewWidth()
                )
            }
        )
}
