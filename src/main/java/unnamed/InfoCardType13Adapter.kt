package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data

/**
 * Specializes TypeToken for SnippetInfoCardType13Data and adds nothing else.
 */
class InfoCardType13Adapter : TypeToken<SnippetInfoCardType13Data>()
