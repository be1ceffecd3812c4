package unnamed

import com.library.zomato.uikit.snippets.type28.TitleSubtitleSnippetType28Data

/**
 * Binds aw6 to TitleSubtitleSnippetType28Data; all behaviour comes from aw6.
 */
class TitleSubtitleSnippetType28Handler : aw6<TitleSubtitleSnippetType28Data>()
