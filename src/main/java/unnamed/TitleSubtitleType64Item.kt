package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type64.TitleSubtitleType64SnippetData

/**
 * Adds nothing to TypeToken beyond fixing its type argument to TitleSubtitleType64SnippetData.
 */
class TitleSubtitleType64Item :
    TypeToken<TitleSubtitleType64SnippetData>()
