package unnamed

import com.library.zomato.uikit.snippets.type73.TitleSubtitleType73SnippetData

/**
 * Subclassing keeps the snippet data type readable from the generic superclass.
 */
class TitleSubtitleType73TypeToken : aw6<TitleSubtitleType73SnippetData>()
