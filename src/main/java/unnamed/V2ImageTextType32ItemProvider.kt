/*
 * A no-argument function that reads the snippet's imageData2 afresh on each call and gives null
 * when the snippet has no data.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.ZV2ImageTextSnippetType32

class V2ImageTextType32ItemProvider(val snippet: ZV2ImageTextSnippetType32) :
    ArityLambda(0),
    Function0<Any?> {
    override fun invoke(): Any? {
        return snippet.snippetData?.imageData2
    }
}
