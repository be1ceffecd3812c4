package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2type2.V2ImageTitleSubtitleType2Data

/**
 * The Gson type of V2ImageTitleSubtitleType2Data, for RiderSnippetJsonDeserializer.
 */
class V2ImageTitleSubtitleType2Snippet : TypeToken<V2ImageTitleSubtitleType2Data>()
