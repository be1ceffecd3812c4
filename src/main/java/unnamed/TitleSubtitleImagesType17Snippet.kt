package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type17.TitleSubtitleImagesType17Data

/**
 * The Gson type of TitleSubtitleImagesType17Data, for RiderSnippetJsonDeserializer.
 */
class TitleSubtitleImagesType17Snippet : TypeToken<TitleSubtitleImagesType17Data>()
