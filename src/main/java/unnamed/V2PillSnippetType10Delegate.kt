package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2type10.V2PillSnippetType10Data

/**
 * Adds no members; all behaviour comes from TypeToken typed for V2PillSnippetType10Data.
 */
class V2PillSnippetType10Delegate : TypeToken<V2PillSnippetType10Data>()
