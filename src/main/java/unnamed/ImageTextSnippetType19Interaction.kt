package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19

/** What a ZV2ImageTextSnippetType19 reports: a tap, with the data bound at the time. */
interface ImageTextSnippetType19Interaction {
    fun onV2ImageTextSnippetType19Clicked(data: V2ImageTextSnippetDataType19?)
}
