package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18Data

/**
 * The Gson type of TagTitleSubtitleContentFooterType18Data, for RiderSnippetJsonDeserializer.
 */
class SnippetType18 : TypeToken<TagTitleSubtitleContentFooterType18Data>()
