package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72Data

/**
 * The Gson type of TitleSubtitleStoryViewType72Data, for RiderSnippetJsonDeserializer.
 */
class TitleSubtitleStoryType72 : TypeToken<TitleSubtitleStoryViewType72Data>()
