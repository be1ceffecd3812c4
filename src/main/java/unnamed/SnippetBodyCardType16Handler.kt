package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type16.SnippetBodyCardType16Data

/**
 * Binds TypeToken to SnippetBodyCardType16Data; all behaviour comes from TypeToken.
 */
class SnippetBodyCardType16Handler : TypeToken<SnippetBodyCardType16Data>()
