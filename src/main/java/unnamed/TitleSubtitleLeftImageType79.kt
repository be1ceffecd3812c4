package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type79.TitleSubtitleLeftImageType79Data

/**
 * The Gson type of TitleSubtitleLeftImageType79Data, for RiderSnippetJsonDeserializer.
 */
class TitleSubtitleLeftImageType79 : TypeToken<TitleSubtitleLeftImageType79Data>()
