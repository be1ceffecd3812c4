/*
 * Lets a type expose mutable, nullable snippet highlight data.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.SnippetHighlightData

interface HighlightDataHolder {
    var highlightData: SnippetHighlightData?
}
