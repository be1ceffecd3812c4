package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type25.TitleTextSnippetType25Data

/**
 * The Gson type of TitleTextSnippetType25Data, for RiderSnippetJsonDeserializer.
 */
class TitleSubtitleSnippetType25 : TypeToken<TitleTextSnippetType25Data>()
