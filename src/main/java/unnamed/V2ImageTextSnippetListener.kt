/*
 * Callbacks for clicks, impressions and swipes on a V2ImageTextSnippetDataType32 snippet,
 * extending SnippetActionListener.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32

interface V2ImageTextSnippetListener : SnippetActionListener {
  fun onSnippetClicked(data: V2ImageTextSnippetDataType32)
  fun onSnippetImpression(data: V2ImageTextSnippetDataType32)
  fun onSnippetSwiped(data: V2ImageTextSnippetDataType32)
}
