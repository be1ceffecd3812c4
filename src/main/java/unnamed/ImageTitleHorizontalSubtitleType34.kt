package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type34.ImageTitleHorizontalSubtitleType34Data

/**
 * The Gson type of ImageTitleHorizontalSubtitleType34Data, for RiderSnippetJsonDeserializer.
 */
class ImageTitleHorizontalSubtitleType34 : TypeToken<ImageTitleHorizontalSubtitleType34Data>()
