package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type28.TitleSubtitleSnippetType28Data

/**
 * Binds TypeToken to TitleSubtitleSnippetType28Data; all behaviour comes from TypeToken.
 */
class TitleSubtitleSnippetType28Handler : TypeToken<TitleSubtitleSnippetType28Data>()
