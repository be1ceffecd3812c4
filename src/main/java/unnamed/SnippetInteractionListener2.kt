/*
 * Forwards a pager click as the snippet's type-57 callback with the snippet's own data, not the
 * clicked item's. Nothing happens without an interaction.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetType57

class SnippetInteractionListener2(@JvmField val snippet: ZV3ImageTextSnippetType57) : SnippetPagerAdapter.InteractionCallback {
    override fun onClick(data: ImageSnippetTypeData?) {
        val interaction = snippet.interaction
        if (interaction != null) {
            interaction.onSnippetType57Clicked(snippet.snippetData)
        }
    }
}
