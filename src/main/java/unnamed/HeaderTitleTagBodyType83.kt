package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type83.HeaderTitleTagBodyType83SnippetData

/**
 * The Gson type of HeaderTitleTagBodyType83SnippetData, for RiderSnippetJsonDeserializer.
 */
class HeaderTitleTagBodyType83 : TypeToken<HeaderTitleTagBodyType83SnippetData>()
