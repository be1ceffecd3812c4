package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.v2.v2type1.V2VideoPreviewType1Data

/**
 * The Gson type of V2VideoPreviewType1Data, for RiderSnippetJsonDeserializer.
 */
class V2VideoPreviewType1Snippet : TypeToken<V2VideoPreviewType1Data>()
