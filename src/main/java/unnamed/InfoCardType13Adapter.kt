package unnamed

import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data

/**
 * Specializes aw6 for SnippetInfoCardType13Data and adds nothing else.
 */
class InfoCardType13Adapter : aw6<SnippetInfoCardType13Data>()
