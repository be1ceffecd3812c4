package unnamed

import com.library.zomato.uikit.snippets.type64.TitleSubtitleType64SnippetData

/**
 * Adds nothing to aw6 beyond fixing its type argument to TitleSubtitleType64SnippetData.
 */
class TitleSubtitleType64Item :
    aw6<TitleSubtitleType64SnippetData>()
