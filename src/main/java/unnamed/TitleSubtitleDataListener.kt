/*
 * Single-method callback that hands over TitleSubtitleSnippetType26Data, which may be null.
 */
package unnamed

import com.library.zomato.uikit.snippets.type26.TitleSubtitleSnippetType26Data

interface TitleSubtitleDataListener {
    fun onSnippetData(data: TitleSubtitleSnippetType26Data?)
}
