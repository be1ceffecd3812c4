/*
 * Passes the title container's callbacks on to the card's Interaction: data clicks become
 * onSeparatorClick and plain clicks become onContainerClick. Nothing happens when there is no
 * Interaction.
 */
package com.library.zomato.uikit.snippets.type84

import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Data
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet

internal class SnippetInteractionForwarder(
    private val view: HeaderTitleTagBodyType84SnippetView
) : TagTitleSubtitleSeparatorType87Snippet.Interaction {

    override fun onDataClick(data: TagTitleSubtitleSeparatorType87Data?) {
        view.interaction?.onSeparatorClick()
    }

    override fun onClick() {
        view.interaction?.onContainerClick()
    }
}
