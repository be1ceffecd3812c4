/*
 * Click callbacks for a type 59 snippet's body, button, image and secondary button; each receives
 * the snippet data, which may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59

interface V2ImageTextType59Callback {
    fun onType59SnippetClicked(data: V2ImageTextSnippetDataType59?)
    fun onType59ButtonClicked(data: V2ImageTextSnippetDataType59?)
    fun onType59ImageClicked(data: V2ImageTextSnippetDataType59?)
    fun onType59SecondaryButtonClicked(data: V2ImageTextSnippetDataType59?)
}
