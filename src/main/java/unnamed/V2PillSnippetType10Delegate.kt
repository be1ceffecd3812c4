package unnamed

import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10Data

/**
 * Adds no members; all behaviour comes from aw6 typed for V2PillSnippetType10Data.
 */
class V2PillSnippetType10Delegate : aw6<V2PillSnippetType10Data>()
