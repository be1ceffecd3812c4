/*
 * Binds the action data list base to TitleSubtitleSelectableSnippetType5Data items, adding no
 * behaviour.
 */
package unnamed

import com.library.zomato.uikit.snippets.type5.TitleSubtitleSelectableSnippetType5Data

class TitleSubtitleSelectableSnippetType5Renderer : BaseActionDataList<TitleSubtitleSelectableSnippetType5Data>()
