package unnamed

import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data

/**
 * Binds aw6 to SnippetBodyCardType16Data; all behaviour comes from aw6.
 */
class SnippetBodyCardType16Handler : aw6<SnippetBodyCardType16Data>()
