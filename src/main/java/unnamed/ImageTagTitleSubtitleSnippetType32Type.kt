/*
 * Gson type token; subclassing keeps ImageTagTitleSubtitleSnippetType32Data in the generic
 * superclass at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.library.zomato.uikit.snippets.type32.ImageTagTitleSubtitleSnippetType32Data

class ImageTagTitleSubtitleSnippetType32Type : TypeToken<ImageTagTitleSubtitleSnippetType32Data>()
