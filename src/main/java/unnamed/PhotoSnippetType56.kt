package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type56.PhotoSnippetType56Data

/**
 * The Gson type of PhotoSnippetType56Data, for RiderSnippetJsonDeserializer.
 */
class PhotoSnippetType56 : TypeToken<PhotoSnippetType56Data>()
