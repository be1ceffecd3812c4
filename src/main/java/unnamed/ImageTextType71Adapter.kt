package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type71.ImageTextSnippetType71Data

/**
 * Specializes TypeToken for ImageTextSnippetType71Data and adds nothing else.
 */
class ImageTextType71Adapter : TypeToken<ImageTextSnippetType71Data>()
