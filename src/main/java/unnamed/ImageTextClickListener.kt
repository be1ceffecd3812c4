/*
 * Declares click and impression callbacks for a V2ImageTextSnippetDataType14 snippet.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14

/**
 * Every method has an empty default body, so an implementer overrides only the events it needs.
 * Each one may receive null.
 */
interface ImageTextClickListener {
    fun onTitleClick(item: V2ImageTextSnippetDataType14?) {}
    fun onSubtitleClick(item: V2ImageTextSnippetDataType14?) {}
    fun onSubtitle2Click(item: V2ImageTextSnippetDataType14?) {}
    fun onBottomClick(item: V2ImageTextSnippetDataType14?) {}
    fun onSnippetClick(item: V2ImageTextSnippetDataType14?) {}
    fun onButtonClick(item: V2ImageTextSnippetDataType14?) {}
    fun buttonImpression(item: V2ImageTextSnippetDataType14?) {}
}
